/*
 * Turns a list of KeyboardScoreEntity into a JSON string through JsonUtils and reads it back
 * again. A null argument returns null in either direction, without calling JsonUtils.
 */
package app.db.converter;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.db.entity.KeyboardScoreEntity;

import java.util.List;

import app.util.JsonUtils;

public class KeyboardScoreConverter {

    public String toJson(List<KeyboardScoreEntity> score) {
        if (score == null) {
            return null;
        }
        return JsonUtils.toJson(score);
    }

    public List<KeyboardScoreEntity> fromJson(String jsonConfig) {
        if (jsonConfig == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the element type List<KeyboardScoreEntity>
        // available at runtime.
        return JsonUtils.fromJson(jsonConfig, new TypeToken<List<KeyboardScoreEntity>>() {
        });
    }
}
