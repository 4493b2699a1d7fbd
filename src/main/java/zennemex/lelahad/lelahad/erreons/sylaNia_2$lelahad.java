package zennemex.lelahad.lelahad.erreons;

/** The owner of one load of a sylaNia_2 loader: a failed network hands on to the next one. */
public class sylaNia_2$lelahad implements AdOwner {
    public final sylaNia_2 outer;

    public sylaNia_2$lelahad(sylaNia_2 outer) {
        this.outer = outer;
    }

    public void lelahad(String error) {
        outer.loadNext(error);
    }
}
