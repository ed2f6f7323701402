package base;

/**
 * Root of the request-code interfaces; app.navigation.RequestCodes holds the codes.
 */
public interface RequestCodeBase {
}
