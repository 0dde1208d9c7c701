/*
 * Shows every match grouped in an expandable list, plus a horizontal list of matches now in
 * progress. The presenter observes this fragment's lifecycle and calls onDataChanged. loadMatches
 * rebuilds both adapters from the FootballData singleton when the view is created and whenever
 * match data changes. Alarm switch toggles in the expandable list come back through onItemChecked
 * as a toast.
 */
package com.garsara.football2018.ui.main.macth

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.garsara.football2018.base.BaseFragment
import com.garsara.football2018.data.DataTypeListener
import com.garsara.football2018.data.FootballData
import com.garsara.football2018.data.domain.model.MatchModel
import vn.semicolon.football2018.R

class MatchFragment : BaseFragment(), MatchContract.MatchView, MatchExpandableAdapter.OnItemCheckedListener<MatchModel>  {
    private val presenter = MatchPresenter(this)
    private val matchAdapter = MatchExpandableAdapter()
    private val currentMatchAdapter = MatchAdapter()

    /**
     * The toast joins the success message with the match time's toString output.
     */
    override fun onItemChecked(isChecked: Boolean, item: MatchModel) {
        val message = if (isChecked) getString(R.string.toast_set_alarm_success) else getString(R.string.toast_cancel_alarm_success)
        toastShort(message + item.time.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_match, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(presenter)
        view.findViewById<ExpandableListView>(R.id.elvListMatch)!!.apply {
            isNestedScrollingEnabled = true
            isSmoothScrollbarEnabled = true
        }.setAdapter(matchAdapter)
        matchAdapter.setOnItemCheckedListener(this)

        view.findViewById<RecyclerView>(R.id.rvListCurrentMatch)!!.setAdapter(currentMatchAdapter)
        // Runs after the adapters are attached, since expandGroup needs the list's adapter.
        loadMatches()
    }

    /**
     * Both adapters are emptied first, so repeated calls rebuild the lists rather than append
     * duplicates.
     */
    private fun loadMatches() {
        matchAdapter.clearData()
        currentMatchAdapter.clearItems()
        FootballData.getInstance().getMatchGroups().forEach {
            // Group titles follow the singleton's language flag: Vietnamese names when it is set,
            // English otherwise.
            val groupName = if (FootballData.getInstance().isVietnamese) it.nameVI else it.nameEN
            // The cast needs the group's data to really be an ArrayList; any other list type
            // throws ClassCastException.
            matchAdapter.addGroup(groupName, it.data as ArrayList<MatchModel>)
            // The current-match cards hold the matches that have started and aren't finished.
            it.data.filter { match -> match.isStart && !match.isFinish }.forEach { match -> currentMatchAdapter.insertItem(currentMatchAdapter.itemCount, match) }
        }

        // Only the first group starts expanded
        for (i in 0 until matchAdapter.groupCount) {
            if (i < 1) {
                // view!! means loadMatches, and so onDataChanged, must run only while the fragment
                // has its view.
                view!!.findViewById<ExpandableListView>(R.id.elvListMatch)!!.expandGroup(i)
            }
        }
    }

    /**
     * Other data types are ignored; only match updates rebuild the lists.
     */
    override fun onDataChanged(dataType: DataTypeListener.DataType) {
        if (dataType == DataTypeListener.DataType.MATCH) loadMatches()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
