package talsaria.lelahad.lelahad.lelahad.talsaria;

/**
 * Toolbar colour event for the junk screen: 1 = result list (red), 2 = cleaning (navy).
 */
public class talsaria_2 {
    public final int lelahad;

    public talsaria_2(int code) {
        this.lelahad = code;
    }
}
