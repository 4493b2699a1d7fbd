package obrevex.lelahad.youtr.lelahad;

/** String building. */
public class lelahad {
    /** A StringBuilder that starts with text. */
    public static StringBuilder lelahad(String text) {
        return new StringBuilder(text);
    }
}
