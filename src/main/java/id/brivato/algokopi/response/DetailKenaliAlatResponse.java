/*
 * Gson-mapped wrapper that holds the array found under the JSON key metodeDetail as
 * DetailKenaliAlatModel items.
 */
package id.brivato.algokopi.response;

import com.google.gson.annotations.SerializedName;

import id.brivato.algokopi.model.DetailKenaliAlatModel;

import java.util.List;

public class DetailKenaliAlatResponse {
    @SerializedName("metodeDetail")
    private List<DetailKenaliAlatModel> results;

    /**
     * Returns null when metodeDetail is missing from the JSON, because the field has no initial
     * value.
     */
    public List<DetailKenaliAlatModel> getResultsDetailKenaliAlat() {
        return results;
    }

    public void setResults(List<DetailKenaliAlatModel> results) {
        this.results = results;
    }


}
