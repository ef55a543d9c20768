package org.example.application.ui;

import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.stereotype.Service;

@Service
public class SimpleUIServletBean extends ServletRegistrationBean {
    public SimpleUIServletBean() {
        super(new SimpleUIServlet(), "", "/*");
        setLoadOnStartup(500);
    }
}
