package org.example.application.ui;

import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.stereotype.Service;

@Service
public class BadFormServletBean extends ServletRegistrationBean {
    /**
     * Registers the same servlet with Spring Boot under the same paths and load order of 500 as
     * the WebServlet annotation.
     */
    public BadFormServletBean() {
        super(new BadFormServlet(), "/badform", "/badform/*");
        setLoadOnStartup(500);
    }
}
