/*
 * Gson-mapped wrapper that takes the JSON array under the key metode and exposes it through
 * getResultsKenaliAlat.
 */
package id.brivato.algokopi.response;

import com.google.gson.annotations.SerializedName;

import id.brivato.algokopi.model.KenaliAlatModel;

import java.util.List;

public class KenaliAlatResponse {
    @SerializedName("metode")
    private List<KenaliAlatModel> results;

    /**
     * Returns null if the key was absent.
     */
    public List<KenaliAlatModel> getResultsKenaliAlat() {
        return results;
    }

    public void setResults(List<KenaliAlatModel> results) {
        this.results = results;
    }


}
