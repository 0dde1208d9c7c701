/*
 * Feeds an ExpandableListView with named groups of matches. Each header string keys a list of
 * MatchModel, and every group or child position is resolved through the header list into that map.
 * addGroup appends a group and refreshes the list, while clearData empties both collections
 * without refreshing. getChildView binds one match per row: the alarm switch from the shared
 * alarmedMatches set, the kickoff time, a status label, team names with scores, and flags.
 * Toggling a switch updates that set and then forwards the change to the registered listener.
 */
package com.garsara.football2018.ui.main.macth

import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.garsara.football2018.data.domain.model.MatchModel
import com.garsara.football2018.util.TimeUtils
import com.garsara.football2018.util.CommonUtilsKt.formatDate
import com.garsara.football2018.util.CommonUtilsKt.loadImage
import vn.semicolon.football2018.R

class MatchExpandableAdapter : BaseExpandableListAdapter() {
    /**
     * Group order lives here; a repeated header is added twice but overwrites its map entry, so
     * both groups then show the later list.
     */
    private val headers: ArrayList<String> = arrayListOf()
    /**
     * Every header in headers needs an entry here, or the !! in getMatchModel and getChildrenCount
     * throws.
     */
    private val childrenData: HashMap<String, ArrayList<MatchModel>> = hashMapOf()
    /**
     * Stays null until setOnItemCheckedListener is called; until then toggles are only recorded in
     * alarmedMatches.
     */
    private var listener: MatchExpandableAdapter.OnItemCheckedListener<MatchModel>? = null
    // The matches whose alarm switch is on, so that a recycled row shows its own match's alarm.
    private val alarmedMatches: HashSet<MatchModel> = hashSetOf()

    /**
     * The caller's list object itself is kept, not a copy, so later changes to it appear on the
     * next refresh.
     */
    fun addGroup(header: String, listChild: ArrayList<MatchModel>) {
        headers.add(header)
        childrenData[header] = listChild
        notifyDataSetChanged()
    }

    interface OnItemCheckedListener<T> {
        fun onItemChecked(isChecked: Boolean, item: T)
    }


    fun setOnItemCheckedListener(listener: OnItemCheckedListener<MatchModel>) {
        this.listener = listener
    }

    /**
     * No refresh is sent here; the next addGroup sends one. alarmedMatches is kept, so alarm state
     * survives a reload for matches equal to stored ones under MatchModel's equals and hashCode.
     */
    fun clearData() {
        headers.clear()
        childrenData.clear()
    }

    /**
     * Maps a group position to its header, then looks the header up; an out-of-range position
     * throws.
     */
    fun getMatchModel(groupPosition: Int, childPosition: Int): MatchModel =
        childrenData[headers[groupPosition]]!![childPosition]


    override fun getGroup(groupPosition: Int): Any = headers[groupPosition]

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    /**
     * Ids are plain positions (see getGroupId and getChildId), so they shift whenever groups are
     * added or cleared.
     */
    override fun hasStableIds() = false

    /**
     * A recycled convertView brings its ChildViewHolder in the tag; only new rows are inflated and
     * get a holder.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        val holder: ChildViewHolder
        val view = convertView ?:
                LayoutInflater.from(parent?.context).inflate(R.layout.match_item_layout, parent, false).apply {
                    tag = ChildViewHolder(this)
                }
        holder = view.tag as ChildViewHolder
        val match = getMatchModel(groupPosition, childPosition)

        // The listener is replaced on every bind, so a recycled row reports the match it currently
        // shows. The old one goes before the match's alarm state is set, so that setting tells no one.
        holder.switchAlarm.setOnCheckedChangeListener(null)
        holder.switchAlarm.isChecked = match in alarmedMatches
        holder.switchAlarm.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(v: CompoundButton?, isChecked: Boolean) {
                // The set is changed before the listener runs, so the stored state already matches
                // the switch when the fragment is told.
                if (isChecked) alarmedMatches.add(match) else alarmedMatches.remove(match)
                listener?.onItemChecked(isChecked, match)
            }

            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

            }
        })
        // Puts day/month on the first line and hours:minutes on the second.
        holder.timeView.text = formatDate(match.time, "dd/MM\nHH:mm")
        val currentLabelView = holder.currentLabelView
        var finishedText = ""
        // Without a parent context the label keeps whatever it showed before, and the winner
        // branch below is skipped because it needs a context too.
        if (parent?.context != null) {
            finishedText = parent.context.getText(R.string.match_was_finished).toString()
            // Unfinished matches show the time left from now until kickoff.
            currentLabelView.text = if (match.isFinish) finishedText else TimeUtils.Companion.formatTimeUntilMatch(TimeUtils.Companion.now(), match.time, parent.context)
        }

        // The score is stored as "first:second"
        val matchSetScores = match.score.split(":")
        // For "2:1" this gives 2 and 1; a part that is not a number makes toInt throw, and a score
        // with no colon fails on the index 1 below.
        val firstTeamResult = matchSetScores[0].trim().toInt()
        val secondTeamResult = matchSetScores[1].trim().toInt()
        // Winner text is used only when the label shows the finished text. For a finished 2:1, the
        // first team gets the winner string with 2 and the second reads "Name (1)"; a finished 1:1
        // gives both teams the winner string.
        if (currentLabelView.text == finishedText && parent?.context != null) {
            if (firstTeamResult > secondTeamResult) {
                holder.firstTeamName.text = parent.context.getString(R.string.winner, match.firstTeam.name, firstTeamResult)
                holder.secondTeamName.text = "${match.secondTeam.name} ($secondTeamResult)"
            } else if (firstTeamResult < secondTeamResult) {
                holder.secondTeamName.text = parent.context.getString(R.string.winner, match.secondTeam.name, secondTeamResult)
                holder.firstTeamName.text = "${match.firstTeam.name} ($firstTeamResult)"
            } else {
                holder.firstTeamName.text = parent.context.getString(R.string.winner, match.firstTeam.name, firstTeamResult)
                holder.secondTeamName.text = parent.context.getString(R.string.winner, match.secondTeam.name, secondTeamResult)
            }
        } else {
            holder.firstTeamName.text = "${match.firstTeam.name} ($firstTeamResult)"
            holder.secondTeamName.text = "${match.secondTeam.name} ($secondTeamResult)"
        }

        // Flags are reloaded on every bind, so a recycled row never keeps the previous match's
        // images.
        loadImage(holder.firstTeamFlag, match.firstTeam.flagUrl)
        loadImage(holder.secondTeamFlag, match.secondTeam.flagUrl)
        return view
    }

    /**
     * Throws through the !! if the header at this position has no list in the map.
     */
    override fun getChildrenCount(position: Int) =  childrenData[headers[position]]!!.size

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getChild(groupPosition: Int, childPosition: Int) = getMatchModel(groupPosition, childPosition)

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getGroupCount() = headers.size

    /**
     * Reuses convertView like getChildView; the icon is picked from isExpanded on each call, so it
     * follows expand and collapse.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        val holder: GroupViewHolder
        val view = convertView ?:
                LayoutInflater.from(parent?.context).inflate(R.layout.header_match_item_layout, parent, false).apply {
                    tag = GroupViewHolder(this)
                }
        holder = view.tag as GroupViewHolder

        val header = headers[groupPosition]
        holder.expandIcon.setImageResource(if (isExpanded) R.drawable.ic_remove_black_24dp else R.drawable.ic_add_black_24dp)
        holder.titleView.text = header
        return view
    }

    /**
     * Looks up the row's views once at inflation; a layout missing any of these ids throws at the
     * !!.
     */
    class ChildViewHolder(view: View) {
        val switchAlarm: SwitchCompat = view.findViewById<SwitchCompat>(R.id.swAlarmMatch)!!
        val timeView: TextView = view.findViewById<TextView>(R.id.tvMatchTime)!!
        val currentLabelView: TextView = view.findViewById<TextView>(R.id.tvLabelCurrentMatch)!!
        val firstTeamName: TextView = view.findViewById<TextView>(R.id.tvFirstTeamName)!!
        val secondTeamName: TextView = view.findViewById<TextView>(R.id.tvSecondTeamName)!!
        val firstTeamFlag: ImageView = view.findViewById<ImageView>(R.id.ivFirstTeamFlag)!!
        val secondTeamFlag: ImageView = view.findViewById<ImageView>(R.id.ivSecondTeamFlag)!!
    }
    class GroupViewHolder(view: View) {
        val titleView: TextView = view.findViewById<TextView>(R.id.tvGroupMatchTitle)!!
        val expandIcon: ImageView = view.findViewById<ImageView>(R.id.ivGroupMatchExpandIcon)!!

    }
}
