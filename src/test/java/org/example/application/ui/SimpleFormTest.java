/*
 * Drives the /form UI without a server: open pushes a first-request POST through a freshly
 * initialised servlet, then pulls the built UI out of the HTTP session. find and opened then
 * inspect the UI's components and the resources it asked to open. The form test checks that the
 * email parameter fills the field, checks the Send and See attachment actions, and checks that an
 * uploaded file comes back unchanged; the other test checks how the productionMode system property
 * is read.
 */
package org.example.application.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vaadin.server.FileResource;
import com.vaadin.server.PaintTarget;
import com.vaadin.server.VaadinSession;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.HasComponents;
import com.vaadin.ui.Notification;
import com.vaadin.ui.TextField;
import com.vaadin.ui.UI;
import com.vaadin.ui.Upload;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;

import javax.servlet.http.HttpSession;

class SimpleFormTest {

    /**
     * Opens /form as the browser's first request does, and returns the UI it made, its session locked.
     */
    static UI open(String email) throws Exception {
        SimpleFormServlet servlet = new SimpleFormServlet();
        // init must run before service; the request below is built on this servlet's context so
        // both see the same context attributes.
        servlet.init(new MockServletConfig());
        MockHttpServletRequest request = new MockHttpServletRequest(servlet.getServletContext(), "POST", "/form");
        request.setServletPath("/form");
        // The v-browserDetails parameter marks this as the browser's first UI request, which makes
        // Vaadin create the UI instead of only serving the bootstrap page.
        request.setParameter("v-browserDetails", "1");
        request.setParameter("email", email);
        servlet.service(request, new MockHttpServletResponse());
        HttpSession session = request.getSession();
        // The session attribute name is not relied on: the first attribute value that is a
        // VaadinSession is taken, and get throws if there is none.
        VaadinSession vaadinSession = (VaadinSession) Collections.list(session.getAttributeNames()).stream()
                .map(session::getAttribute).filter(VaadinSession.class::isInstance).findFirst().get();
        // The lock is kept for the rest of the test, so later component calls pass Vaadin's
        // session-lock checks.
        vaadinSession.lock();
        return vaadinSession.getUIs().iterator().next();
    }

    @SuppressWarnings("unchecked")
    static <T extends Component> T find(UI ui, String caption) {
        // Only direct children of the UI content are searched, so the content must be a container
        // and nested components are not found; a caption that is absent throws
        // NoSuchElementException.
        return (T) StreamSupport.stream(((HasComponents) ui.getContent()).spliterator(), false)
                .filter(c -> caption.equals(c.getCaption())).findFirst().get();
    }

    static List<Object> opened(UI ui) throws Exception {
        List<Object> opened = new ArrayList<>();
        // Instead of rendering, paintContent gets a proxy PaintTarget that collects each value
        // written under the attribute name "src", which the test reads as the resources the page
        // was asked to open; every call returns null.
        ui.getPage().paintContent((PaintTarget) Proxy.newProxyInstance(PaintTarget.class.getClassLoader(), new Class<?>[] {PaintTarget.class}, (proxy, method, args) -> {
            if ("src".equals(args[0])) {
                opened.add(args[1]);
            }
            return null;
        }));
        return opened;
    }

    @Test
    void formFillsSendsAndReturnsItsAttachment() throws Exception {
        assertEquals("", ((TextField) find(open(null), "Email")).getValue());
        UI ui = open("a@b.c");
        assertEquals("a@b.c", ((TextField) find(ui, "Email")).getValue());
        // Notification.show attaches to UI.getCurrent(), so this UI must be current before any
        // button runs.
        UI.setCurrent(ui);

        ((Button) find(ui, "Send")).click();
        // A shown notification is kept as an extension of the UI, so the first extension holds the
        // Send result.
        assertEquals("Email sent!", ((Notification) ui.getExtensions().iterator().next()).getCaption());

        // with no attachment: nothing opened and no error notification beside the one above
        ((Button) find(ui, "See attachment")).click();
        assertTrue(opened(ui).isEmpty());
        // Still exactly one extension: clicking See attachment with no file added no error
        // notification.
        assertEquals(1, ui.getExtensions().size());

        Upload upload = find(ui, "Attachment");
        // Calls the upload's receiver directly, as an upload would, and writes five bytes;
        // try-with-resources closes the stream before the listeners run.
        try (OutputStream out = upload.getReceiver().receiveUpload("a.txt", "text/plain")) {
            out.write("hello".getBytes());
        }
        // Fires each succeeded listener by hand with length 5, matching the bytes written, so the
        // form receives the file.
        for (Object listener : upload.getListeners(Upload.SucceededEvent.class)) {
            ((Upload.SucceededListener) listener).uploadSucceeded(new Upload.SucceededEvent(upload, "a.txt", "text/plain", 5));
        }
        ((Button) find(ui, "See attachment")).click();
        List<Object> opened = opened(ui);
        assertEquals(1, opened.size());
        // The opened resource must be a FileResource over the received file, holding exactly the
        // bytes written.
        assertArrayEquals("hello".getBytes(), Files.readAllBytes(((FileResource) opened.get(0)).getSourceFile().toPath()));
    }

    @Test
    void productionModeOnlyWhenThePropertyIsTrue() throws Exception {
        // The previous value is saved so that the finally block restores it, or clears it if it
        // was unset, leaving the property as other tests expect.
        String before = System.getProperty("productionMode");
        try {
            System.setProperty("productionMode", "true");
            assertTrue(new SimpleFormServlet().createDeploymentConfiguration(new Properties()).isProductionMode());
            System.setProperty("productionMode", "yes");
            // Only the exact text "true" turns production mode on; "yes" leaves it off.
            assertFalse(new SimpleFormServlet().createDeploymentConfiguration(new Properties()).isProductionMode());
        } finally {
            if (before == null) {
                System.clearProperty("productionMode");
            } else {
                System.setProperty("productionMode", before);
            }
        }
    }

}
