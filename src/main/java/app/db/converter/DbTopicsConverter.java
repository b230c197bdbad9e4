/*
 * Serialises a list of DbTopicsEntity to a JSON string through JsonUtils and parses it back. A
 * null input yields null in either direction.
 */
package app.db.converter;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.db.entity.DbTopicsEntity;

import java.util.List;

import app.util.JsonUtils;

public class DbTopicsConverter {

    public String toJson(List<DbTopicsEntity> data) {
        if (data == null) {
            return null;
        }
        return JsonUtils.toJson(data);
    }

    public List<DbTopicsEntity> fromJson(String jsonConfig) {
        if (jsonConfig == null) {
            return null;
        }

        // The anonymous TypeToken subclass keeps the full List<DbTopicsEntity> type at runtime,
        // despite generic erasure.
        return JsonUtils.fromJson(jsonConfig, new TypeToken<List<DbTopicsEntity>>() {
        });
    }
}
