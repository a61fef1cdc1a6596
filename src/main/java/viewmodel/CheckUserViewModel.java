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
    public final androidx.lifecycle.MutableLiveData strings = new androidx.lifecycle.MutableLiveData();

    public CheckUserViewModel(TextRemoteSource textRemoteSource, TextRepository textRepository) {
        this.textRemoteSource = textRemoteSource;
        this.textRepository = textRepository;
        loadStrings();
    }

    /** Posts the stored texts. */
    public void loadStrings() {
        strings.setValue(new data.StringResources(textRepository.getTexts()));
    }
}
