package viewmodel;

import app.text.TextRemoteSource;
import app.text.TextRepository;

/**
 * The texts of the check-user screen, from the stored and the remote texts.
 */
public final class CheckUserViewModel {
    public final TextRemoteSource textRemoteSource;
    public final TextRepository textRepository;

    public CheckUserViewModel(TextRemoteSource textRemoteSource, TextRepository textRepository) {
        this.textRemoteSource = textRemoteSource;
        this.textRepository = textRepository;
    }
}
