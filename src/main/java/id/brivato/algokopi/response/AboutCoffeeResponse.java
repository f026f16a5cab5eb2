/*
 * Gson-mapped wrapper whose only field takes the JSON array under the key listAboutCoffee and
 * hands it back through getResultsAboutCoffee.
 */
package id.brivato.algokopi.response;

import com.google.gson.annotations.SerializedName;

import id.brivato.algokopi.model.AboutCoffeeModel;

import java.util.List;

public class AboutCoffeeResponse {
    @SerializedName("listAboutCoffee")
    private List<AboutCoffeeModel> results;

    /**
     * Returns null, not an empty list, when the key was absent from the JSON.
     */
    public List<AboutCoffeeModel> getResultsAboutCoffee() {
        return results;
    }

    public void setResults(List<AboutCoffeeModel> results) {
        this.results = results;
    }


}
