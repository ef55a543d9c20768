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

@WebServlet(urlPatterns = {"", "/*"}, name = "org_example_application_ui_SimpleUIUIServlet", asyncSupported = true, loadOnStartup = 500)
@VaadinServletConfiguration(ui = SimpleUIUI.class, productionMode = false)
@MateuUIServlet(path = "")
public class SimpleUIServlet extends VaadinServlet implements SessionInitListener {

    @Override
    protected DeploymentConfiguration createDeploymentConfiguration(Properties initParameters) {
        // Only the exact string "true" enables production mode. Otherwise the annotation's false
        // remains.
        if ("true".equals(System.getProperty("productionMode"))) {
            initParameters.setProperty("productionMode", Boolean.toString(true));
        }
        return super.createDeploymentConfiguration(initParameters);
    }

    @Override
    public void init(ServletConfig servletConfig) throws ServletException {
        // The path is empty, so the usual path-plus-"_app" key becomes "/_app". This must be set
        // before super.init.
        servletConfig.getServletContext().setAttribute("/_app", SimpleUI.class);
        super.init(servletConfig);
    }

    @Override
    protected void servletInitialized() throws ServletException {
        super.servletInitialized();
        // getService is only ready after super.servletInitialized, because Vaadin creates the
        // service during init.
        getService().addSessionInitListener(this);
    }

    @Override
    public void sessionInit(SessionInitEvent sessionInitEvent) throws ServiceException {

    }

}
