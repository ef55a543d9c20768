// Stand-in for io.mateu.mdd.vaadin.VaadinResourcesServlet, which is not fetched here.
package io.mateu.mdd.vaadin;

import com.vaadin.server.VaadinServlet;

/**
 * Mapped at /VAADIN, a VaadinServlet serves Vaadin's static files: themes and widgetsets.
 */
public class VaadinResourcesServlet extends VaadinServlet {
}
