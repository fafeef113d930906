package app.callback;

/**
 * Receives the grade and textbook edition chosen in SetEditionPopup.
 */
public interface SetEditionCallback {
    void onEditionSelected(String gradeTitle, String editionTitle, String gradeId, String editionId);
}
