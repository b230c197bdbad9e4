package com.alnevel.library.db;

import com.alnevel.library.db.entity.LocalScoreRecord;

import java.util.HashMap;
import java.util.Map;

/** The score buttons of each marking group, kept while the app runs. */
public final class LocalScoreDao {
    private static final Map<String, LocalScoreRecord> RECORDS = new HashMap<>();

    private LocalScoreDao() {
    }

    public static synchronized LocalScoreRecord query(String markingGroupId) {
        return RECORDS.get(markingGroupId);
    }

    public static synchronized void save(LocalScoreRecord record) {
        RECORDS.put(record.getMarkingGroupId(), record);
    }
}
