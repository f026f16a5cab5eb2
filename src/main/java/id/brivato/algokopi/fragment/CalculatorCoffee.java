/*
 * Declares an empty class with no fields or methods.
 */
package id.brivato.algokopi.fragment;

public class CalculatorCoffee {
}
