/*
 * Root UI class named by SimpleUIServlet, with its behaviour inherited from MateuUI. The
 * annotations set the mateu theme, an external script and stylesheet, a device-width viewport,
 * pushState navigation, and keeping the UI when the page is refreshed.
 */
package org.example.application.ui;

import com.vaadin.annotations.JavaScript;
import com.vaadin.annotations.PreserveOnRefresh;
import com.vaadin.annotations.StyleSheet;
import com.vaadin.annotations.Theme;
import com.vaadin.annotations.Viewport;
import com.vaadin.navigator.PushStateNavigation;

import io.mateu.mdd.vaadin.MateuUI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Theme("mateu")
@JavaScript({"https://code.jquery.com/jquery-3.4.1.min.js"})
@StyleSheet({"https://use.fontawesome.com/releases/v5.14.0/css/all.css"})
@Viewport("width=device-width, initial-scale=1")
@PushStateNavigation
@PreserveOnRefresh
public class SimpleUIUI extends MateuUI {

    private static final Logger log = LoggerFactory.getLogger(SimpleUIUI.class);

}
