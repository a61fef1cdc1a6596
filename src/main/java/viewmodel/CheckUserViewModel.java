package viewmodel;

import app.text.TextRemoteSource;
import app.text.TextRepository;

/**
 * The texts of the check-user screen, from the stored and the remote texts.
 */
public final class CheckUserViewModel {
    public final TextRemoteSource textRemoteSource;
    public final TextRepository textRepository;
    /** The stored texts. */
    public final androidx.lifecycle.z_2 strings = new androidx.lifecycle.z_2();

    public CheckUserViewModel(TextRemoteSource textRemoteSource, TextRepository textRepository) {
        this.textRemoteSource = textRemoteSource;
        this.textRepository = textRepository;
        loadStrings();
    }

    /** Posts the stored texts. */
    public void loadStrings() {
        strings.i(new data.StringResources(textRepository.getTexts()));
    }
}
