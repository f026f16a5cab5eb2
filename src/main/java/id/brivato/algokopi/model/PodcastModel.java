/*
 * Empty class body; instances hold no state and offer only Object's methods.
 */
package id.brivato.algokopi.model;

public class PodcastModel {
}
