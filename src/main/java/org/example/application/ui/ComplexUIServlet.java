package org.example.application.ui;

import com.vaadin.annotations.VaadinServletConfiguration;
import com.vaadin.server.DeploymentConfiguration;
import com.vaadin.server.ServiceException;
import com.vaadin.server.SessionInitEvent;
import com.vaadin.server.SessionInitListener;
import com.vaadin.server.VaadinServlet;

import io.mateu.mdd.core.annotations.MateuUIServlet;

import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;

@WebServlet(urlPatterns = {"/complex", "/complex/*"}, name = "org_example_application_ui_ComplexUIUIServlet", asyncSupported = true, loadOnStartup = 500)
@VaadinServletConfiguration(ui = ComplexUIUI.class, productionMode = false)
@MateuUIServlet(path = "/complex")
public class ComplexUIServlet extends VaadinServlet implements SessionInitListener {

    @Override
    protected DeploymentConfiguration createDeploymentConfiguration(Properties initParameters) {
        // Only the exact value "true" turns production mode on. Anything else, or no property at
        // all, keeps the annotation's false.
        if ("true".equals(System.getProperty("productionMode"))) {
            initParameters.setProperty("productionMode", Boolean.toString(true));
        }
        return super.createDeploymentConfiguration(initParameters);
    }

    @Override
    public void init(ServletConfig servletConfig) throws ServletException {
        // This has to run before super.init. The key "/complex_app" is the mapped path plus
        // "_app".
        servletConfig.getServletContext().setAttribute("/complex_app", ComplexUI.class);
        super.init(servletConfig);
    }

    @Override
    protected void servletInitialized() throws ServletException {
        super.servletInitialized();
        // The Vaadin service only exists after super.servletInitialized, which is why this call
        // follows it.
        getService().addSessionInitListener(this);
    }

    @Override
    public void sessionInit(SessionInitEvent sessionInitEvent) throws ServiceException {

    }

}
