package util;

/**
 * Marks a class whose members are read by name from outside the Java code: beans parsed from JSON
 * and objects handed to a web page as its JavaScript interface.
 */
public interface BaseBean {
}
