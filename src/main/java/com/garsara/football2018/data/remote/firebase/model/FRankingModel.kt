/*
 * Holds one immutable ranking row: an optional team plus counters, all defaulting to zero or null.
 */
package com.garsara.football2018.data.remote.firebase.model

data class FRankingModel(
        val team: FTeamModel? = null,
        val dd: Int = 0,
        val thang: Int = 0,
        val hoa: Int = 0,
        val thua: Int = 0,
        val bt: Int = 0,
        val sbt: Int = 0,
        val hs: Float = 0f,
        val d: Int = 0
)
