package app.transform;

/**
 * Maps one object to another.
 */
public interface Transform {

    /**
     * Applies this transformation to the given data.
     *
     * @param rawData The input data to be transformed.
     * @return The transformed result.
     */
    Object apply(Object rawData);
}
