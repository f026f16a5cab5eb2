/*
 * Has no fields, so any JSON Gson parses into it leaves no data.
 */
package id.brivato.algokopi.response.ResponseImageBanner;

public class ResponseImageBanner {
}
