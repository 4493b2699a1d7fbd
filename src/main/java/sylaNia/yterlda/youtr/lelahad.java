package sylaNia.yterlda.youtr;

/** A function of no arguments. */
public interface lelahad<R> {
    R lelahad();
}
