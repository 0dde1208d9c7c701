/*
 * Holds one news item as five mutable strings: image URL, title, author, link and description. The
 * main constructor stores values as given, while the masked constructor replaces chosen arguments
 * with empty strings; the no-argument constructor uses that path to start with all five empty.
 * equals and hashCode use all five fields, so two items with the same strings are interchangeable
 * in hashed collections.
 */
package com.garsara.football2018.data.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A news item
 */
public final class NewsModel {
    /**
     * All five strings must match through areEqual, which also treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NewsModel
                && Intrinsics.areEqual(imageUrl, ((NewsModel) obj).imageUrl)
                && Intrinsics.areEqual(title, ((NewsModel) obj).title)
                && Intrinsics.areEqual(author, ((NewsModel) obj).author)
                && Intrinsics.areEqual(link, ((NewsModel) obj).link)
                && Intrinsics.areEqual(description, ((NewsModel) obj).description));
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0, keeping the hash in line with equals, which counts two
        // nulls as equal.
        int result = imageUrl != null ? imageUrl.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (author != null ? author.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewsModel(imageUrl=" + this.imageUrl + ", title=" + this.title + ", author=" + this.author + ", link=" + this.link + ", description=" + this.description + ")";
    }

    /**
     * Fields are not final, so an item's hash changes after any setter call; an item changed while
     * inside a HashSet or HashMap key is no longer found there.
     */
    private String imageUrl;
    private String title;
    private String author;
    private String link;
    private String description;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Each setter rejects null through Intrinsics.checkParameterIsNotNull, while the main
     * constructor stores nulls as given.
     */
    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkParameterIsNotNull(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkParameterIsNotNull(author, "<set-?>");
        this.author = author;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        Intrinsics.checkParameterIsNotNull(link, "<set-?>");
        this.link = link;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        Intrinsics.checkParameterIsNotNull(description, "<set-?>");
        this.description = description;
    }

    public NewsModel(String imageUrl, String title, String author, String link, String description) {
        super();
        this.imageUrl = imageUrl;
        this.title = title;
        this.author = author;
        this.link = link;
        this.description = description;
    }

    /**
     * Fills in the arguments whose bit is set in {@code mask} with empty strings.
     */
    public NewsModel(String imageUrl, String title, String author, String link, String description, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects imageUrl, 2 title, 4 author, 8 link and 16 description; e.g. mask 10 (8 +
        // 2) makes title and link empty and passes the other three through unchanged.
        this((mask & 1) != 0 ? "" : imageUrl,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : author,
                (mask & 8) != 0 ? "" : link,
                (mask & 16) != 0 ? "" : description);
    }

    /**
     * Mask 31 sets all five bits, so the null arguments are all ignored and a new item starts with
     * five empty strings and no nulls.
     */
    public NewsModel() {
        this(null, null, null, null, null, 31, null);
    }
}
