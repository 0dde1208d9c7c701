/*
 * Mutable table entry of three strings, each defaulting to empty.
 */
package com.garsara.football2018.data.remote.firebase.model

data class FTeamTableModel(
        /** Name of team */
        var nameEN: String = "",
        var nameVI: String = "",
        var data: String = ""
)
