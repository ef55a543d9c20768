package org.example.application.ui;

import io.mateu.mdd.vaadin.VaadinResourcesServlet;

import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.stereotype.Service;

@Service
public class SimpleFormServletVaadinService extends ServletRegistrationBean {
    /**
     * Serves Vaadin static resources at /VAADIN. Each UI registers the same mapping, so these
     * beans overlap.
     */
    public SimpleFormServletVaadinService() {
        super(new VaadinResourcesServlet(), "/VAADIN", "/VAADIN/*");
    }
}
