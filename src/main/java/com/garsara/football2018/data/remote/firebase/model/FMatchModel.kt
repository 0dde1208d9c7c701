/*
 * Match record holding two status flags, a time, score-style strings and the two teams.
 */
package com.garsara.football2018.data.remote.firebase.model

data class FMatchModel(
    @JvmField val isFinish: Boolean = false,
    @JvmField val isStart: Boolean = false,
    val time: Long,
    val score: String = "0:0",
    val vs: String = "-:-",
    val redCard: String = "0:0",
    val yellowCard: String = "0:0",
    val firstTeam: FTeamModel,
    val secondTeam: FTeamModel
) {
    /**
     * No-argument constructor that fills every field with a default, with time 0 and two new
     * FTeamModel instances.
     */
    constructor() : this(false, false, 0L, "0:0", "-:-", "0:0", "0:0", FTeamModel(), FTeamModel())
}
