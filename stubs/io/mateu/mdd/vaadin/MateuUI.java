// Stand-in for io.mateu.mdd.vaadin.MateuUI, which is not fetched here.
package io.mateu.mdd.vaadin;

import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinServletRequest;
import com.vaadin.ui.Label;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.themes.ValoTheme;

import io.mateu.mdd.core.annotations.MateuUIServlet;

/**
 * Shows the class that its servlet stored under the context attribute "path_app", where path is
 * the servlet's MateuUIServlet path ("/" for the empty root path).
 */
public class MateuUI extends UI {

    @Override
    protected void init(VaadinRequest request) {
        VaadinServletRequest servletRequest = (VaadinServletRequest) request;
        String path = servletRequest.getService().getServlet().getClass().getAnnotation(MateuUIServlet.class).path();
        Class<?> type = (Class<?>) servletRequest.getServletContext().getAttribute(("".equals(path) ? "/" : path) + "_app");
        Label title = new Label(type.getSimpleName());
        title.addStyleName(ValoTheme.LABEL_H1);
        setContent(new VerticalLayout(title));
    }

}
