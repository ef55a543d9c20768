/*
 * Boots the whole application on a random port and checks over HTTP that each of the four UI paths
 * serves a Vaadin bootstrap page. It also checks that the first UI request to each path shows the
 * expected class name, that the theme and widgetset files are served, and that a /private subtree
 * under each path answers 401 when the request has no user.
 */
package org.example.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MyAppTest {

    /**
     * Keys are request paths and values are the simple class names each UI's title should show;
     * Map.of gives no fixed iteration order, so no check may depend on which path runs first.
     */
    static final Map<String, String> UI_PATHS = Map.of("/", "SimpleUI", "/form", "SimpleForm", "/complex", "ComplexUI", "/badform", "BadForm");

    @Autowired
    TestRestTemplate rest;

    @Test
    void servesEachUiAndVaadinResources() {
        UI_PATHS.forEach((path, shown) -> {
            ResponseEntity<String> page = rest.getForEntity(path, String.class);
            assertEquals(200, page.getStatusCodeValue(), path);
            assertTrue(page.getBody().contains("vaadin.initApplication"), path);
            // the Font Awesome link is a stylesheet, not a script
            assertTrue(page.getBody().contains("<link rel=\"stylesheet\" type=\"text/css\" href=\"https://use.fontawesome.com/releases/v5.14.0/css/all.css\">"), path);
            // the browser's first request makes the UI; its title label holds the class's name
            assertTrue(rest.postForObject(path + "?v-browserDetails=1", null, String.class).contains("\\\"text\\\":\\\"" + shown + "\\\""), path);
        });
        // Theme and widgetset files do not depend on the UI, so they are fetched once, after the
        // per-path loop.
        assertTrue(rest.getForObject("/VAADIN/themes/mateu/styles.css", String.class).contains(".mateu"));
        assertTrue(rest.getForObject("/VAADIN/widgetsets/com.vaadin.DefaultWidgetSet/com.vaadin.DefaultWidgetSet.nocache.js", String.class).contains("DefaultWidgetSet"));
    }

    @Test
    void privateSubtreesNeedAUser() {
        for (String path : UI_PATHS.keySet()) {
            assertEquals(200, rest.getForEntity(path, String.class).getStatusCodeValue(), path);
            // The regex strips a single trailing slash, so the root "/" gives "/private/x" rather
            // than "//private/x", while "/form" gives "/form/private/x"; TestRestTemplate sends no
            // user here.
            assertEquals(401, rest.getForEntity(path.replaceAll("/$", "") + "/private/x", String.class).getStatusCodeValue(), path);
        }
    }

}
