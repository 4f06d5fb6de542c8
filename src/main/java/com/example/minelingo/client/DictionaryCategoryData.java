/*
 * Carries one category id with a completed count and a total count as an immutable value. Nothing
 * checks that the completed count stays within the total.
 */
package com.example.minelingo.client;

public class DictionaryCategoryData {
    private final String categoryId;
    private final int completedCount;
    private final int totalCount;

    public DictionaryCategoryData(String categoryId, int completedCount, int totalCount) {
        this.categoryId = categoryId;
        this.completedCount = completedCount;
        this.totalCount = totalCount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
