/*
 * Declares an empty class with no fields and no methods of its own.
 */
package id.brivato.algokopi.response;

public class ResponsePost {
}
