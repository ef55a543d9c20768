package org.example.application;

import io.mateu.util.app.MateuApplication;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;

/**
 * Starts the web application: the @Service beans register the UI servlets, the scan registers the
 * security filters.
 */
@SpringBootApplication
@ServletComponentScan
public class MyApp {

    public static void main(String[] args) {
        // Spring is started inside the command handed to MateuApplication, so MateuApplication
        // decides when it runs.
        new MateuApplication().run(() -> SpringApplication.run(MyApp.class, args));
    }

}
