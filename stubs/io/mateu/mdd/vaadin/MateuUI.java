// Stand-in for io.mateu.mdd.vaadin.MateuUI, which is not fetched here.
package io.mateu.mdd.vaadin;

import com.vaadin.server.FileResource;
import com.vaadin.server.VaadinRequest;
import com.vaadin.server.VaadinServletRequest;
import com.vaadin.ui.AbstractTextField;
import com.vaadin.ui.Button;
import com.vaadin.ui.Label;
import com.vaadin.ui.Notification;
import com.vaadin.ui.TextField;
import com.vaadin.ui.UI;
import com.vaadin.ui.Upload;
import com.vaadin.ui.VerticalLayout;
import com.vaadin.ui.themes.ValoTheme;

import io.mateu.mdd.core.annotations.MateuUIServlet;
import io.mateu.mdd.shared.annotations.Action;
import io.mateu.mdd.shared.annotations.TextArea;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

/**
 * Shows the class that its servlet stored under the context attribute "path_app", where path is
 * the servlet's MateuUIServlet path ("/" for the empty root path): its name, a field for each
 * property with a getter and a setter, and a button for each Action method.
 */
public class MateuUI extends UI {

    @Override
    protected void init(VaadinRequest request) {
        VaadinServletRequest servletRequest = (VaadinServletRequest) request;
        String path = servletRequest.getService().getServlet().getClass().getAnnotation(MateuUIServlet.class).path();
        Class<?> type = (Class<?>) servletRequest.getServletContext().getAttribute(("".equals(path) ? "/" : path) + "_app");
        Label title = new Label(type.getSimpleName());
        title.addStyleName(ValoTheme.LABEL_H1);
        VerticalLayout layout = new VerticalLayout(title);
        try {
            Object bean = create(type, servletRequest);
            Map<String, PropertyDescriptor> properties = new HashMap<>();
            for (PropertyDescriptor property : Introspector.getBeanInfo(type).getPropertyDescriptors()) {
                properties.put(property.getName(), property);
            }
            for (Field field : type.getDeclaredFields()) {
                PropertyDescriptor property = properties.get(field.getName());
                if (property == null || property.getReadMethod() == null || property.getWriteMethod() == null) {
                    continue;
                }
                Method getter = property.getReadMethod(), setter = property.getWriteMethod();
                if (field.getType() == String.class) {
                    AbstractTextField text = field.isAnnotationPresent(TextArea.class) ? new com.vaadin.ui.TextArea(caption(field.getName())) : new TextField(caption(field.getName()));
                    text.setValue(Objects.toString(getter.invoke(bean), ""));
                    text.addValueChangeListener(e -> call(setter, bean, e.getValue()));
                    layout.addComponent(text);
                } else if (field.getType() == File.class) {
                    File[] received = new File[1];
                    Upload upload = new Upload(caption(field.getName()), (filename, mimeType) -> {
                        try {
                            received[0] = File.createTempFile("upload", "-" + filename);
                            return new FileOutputStream(received[0]);
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    });
                    upload.addSucceededListener(e -> call(setter, bean, received[0]));
                    layout.addComponent(upload);
                }
            }
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Action.class)) {
                    Button button = new Button(caption(method.getName()), e -> run(method, bean));
                    button.setIcon(method.getAnnotation(Action.class).icon());
                    layout.addComponent(button);
                }
            }
        } catch (ReflectiveOperationException | IntrospectionException e) {
            throw new IllegalStateException(e);
        }
        setContent(layout);
    }

    private static Object create(Class<?> type, HttpServletRequest request) throws ReflectiveOperationException {
        try {
            return type.getConstructor(HttpServletRequest.class).newInstance(request);
        } catch (NoSuchMethodException e) {
            return type.getConstructor().newInstance();
        }
    }

    private static Object call(Method method, Object bean, Object... args) {
        try {
            return method.invoke(bean, args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A String result is shown, a File result opened in a new window, and a thrown exception shown
     * as an error.
     */
    private void run(Method action, Object bean) {
        try {
            Object result = call(action, bean);
            if (result instanceof String) {
                Notification.show((String) result);
            } else if (result instanceof File) {
                getPage().open(new FileResource((File) result), "_blank", false);
            }
        } catch (IllegalStateException e) {
            Notification.show(String.valueOf(e.getCause()), Notification.Type.ERROR_MESSAGE);
        }
    }

    /**
     * "seeAttachment" gives "See attachment".
     */
    private static String caption(String name) {
        String words = name.replaceAll("([A-Z])", " $1").toLowerCase();
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

}
