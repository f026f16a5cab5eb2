/*
 * Contains no members; an instance holds nothing beyond what Object provides.
 */
package id.brivato.algokopi.response.ResponsePodcast;

public class ResponsePodcasts {
}
