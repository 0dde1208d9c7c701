/*
 * Mutable news item whose five string fields all default to empty.
 */
package com.garsara.football2018.data.remote.firebase.model

data class FNewsModel(
    var imageUrl: String = "",
    var title: String = "",
    var author: String = "",
    var link: String = "",
    var description: String = ""
)
