package org.example.application.ui;

import io.mateu.mdd.core.annotations.MateuUI;

/**
 * UI served at /badform; its servlet stores this class for the UI to show.
 */
@MateuUI(path = "/badform")
public class BadForm {
}
