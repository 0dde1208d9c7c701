/*
 * Named group of matches; every field has a default, with data defaulting to an empty list.
 */
package com.garsara.football2018.data.remote.firebase.model

data class FMatchGroupModel(
    var nameEN: String = "",
    var nameVI: String = "",
    var data: List<FMatchModel>? = emptyList()

)
