package org.example.application.ui;

import io.mateu.mdd.core.annotations.MateuUI;

/**
 * UI served at /; its servlet stores this class for the UI to show.
 */
@MateuUI(path = "")
public class SimpleUI {
}
