/*
 * Immutable team record of three strings and eight integers, nested in FRankingModel.
 */
package com.garsara.football2018.data.remote.firebase.model

/**
 * No parameter has a default, hence the explicit empty constructor below.
 */
data class FTeamModel(
        val name: String,
        val flagUrl: String,
        val code: String,
        val bt: Int,
        val d: Int,
        val dd: Int,
        val h: Int,
        val hs: Int,
        val sbt: Int,
        val t: Int,
        val th: Int) {

    // No-arg constructor with empty values for deserialization
    constructor() : this("", "", "", 0, 0, 0, 0, 0, 0, 0, 0)
}
