package base;

/**
 * Root of the request-code interfaces; a screen that implements one can use its codes unqualified.
 */
public interface RequestCodeBase {
}
