/*
 * Checks the model screens. Each of the four tabs of ModelMainActivity lists the row served for
 * its path, and tapping a single model opens its detail page with that model's id. The room
 * materials list asks again for a next page that failed. Rows are served through StandIn's answer;
 * deleting the stored file under dataDir leaves a request unanswered. The helpers switch tabs
 * without animation, wait with a local polling loop and lay out the window, so view holders exist
 * before titles are read.
 */
package com.zenteria.designer.model

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.dragUp
import com.zenteria.designer.layOut
import com.zenteria.designer.tap
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.model.column.ColumnFragment
import com.zenteria.designer.model.detail.SingleDetailActivity
import com.zenteria.designer.model.group.GroupFragment
import com.zenteria.designer.model.scene.SceneFragment
import com.zenteria.designer.model.single.SingleFragment
import com.zenteria.designer.model.solution.SingleRoomActivity
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ModelTabsTest {

    /**
     * Polls every 50 ms for up to 10 seconds, idling the main looper each round. A condition that
     * throws counts as false while polling. The final assertTrue calls it once more, so a throw
     * there fails the test with its own exception.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    /**
     * Builds a one-row page whose id is the lowercased name with dashes for spaces, plus "-1".
     * "Oak chair" gives "oak-chair-1", the id the detail checks later.
     */
    private fun page(name: String) = """{"code":200,"message":"ok","data":{"total":1,"result":[{"id":"${name.lowercase().replace(' ', '-')}-1","name":"$name"}]}}"""

    /**
     * The given tab's list, chosen as the tab strip does but without the slide (Robolectric draws no animation
     * frames, so a sliding pager would stay on the old page), once it holds the served row; laid out.
     */
    private fun ModelMainActivity.listOn(tab: Int, type: Class<out Fragment>): RecyclerView {
        findViewById<ViewPager>(R.id.vp_content).setCurrentItem(tab, false)
        ShadowLooper.idleMainLooper()
        // The first fragment of the given class among the activity's fragments; first throws if
        // the pager has not created it yet.
        val list = supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter may still be null while loading; waitFor treats the thrown exception as "not
        // yet".
        waitFor { list.adapter!!.itemCount >= 1 }
        // Lay out after the data arrives, so titleAt finds a bound view holder.
        window.decorView.layOut()
        return list
    }

    private fun RecyclerView.titleAt(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun tabsListSceneGroupSingleAndColumnModelsAndOpenADetail() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("model/scene/listSceneModelsByPage", page("Sunny kitchen"))
        answer("model/group/listGroupModelsByPage", page("Sofa set"))
        answer("model/single/listSingleModelsByPage", page("Oak chair"))
        answer("model/theme/listThemeModelsByPage", page("Wood column"))
        answer("model/single/getShareInfo", """{"code":200,"message":"ok","data":{"name":"Oak chair"}}""")
        val activity = Robolectric.buildActivity(ModelMainActivity::class.java).setup().get()

        assertEquals("Sunny kitchen", activity.listOn(0, SceneFragment::class.java).titleAt(0))
        assertEquals("Sofa set", activity.listOn(1, GroupFragment::class.java).titleAt(0))
        assertEquals("Wood column", activity.listOn(3, ColumnFragment::class.java).titleAt(0))
        // The singles tab is chosen last so its list is the current page when its row is tapped.
        val singles = activity.listOn(2, SingleFragment::class.java)
        assertEquals("Oak chair", singles.titleAt(0))

        singles.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SingleDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(SingleDetailActivity::class.java, intent).setup().get()
        waitFor { requestsTo("model/single/getShareInfo").isNotEmpty() }
        // The detail asks for share info with the row's id as modelId, and loads the single-model
        // page ending in that id.
        assertEquals("oak-chair-1", requestsTo("model/single/getShareInfo")[0].query["modelId"])
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl.endsWith("/material/single-model/oak-chair-1"))
    }

    @Test
    fun roomMaterialsAskAgainForAFailedNextPage() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val path = "homeScheme/listByPageSchemeMaterial"
        // A total of 40 with one row per page leaves more pages, so dragging up asks for the next
        // one.
        val page = """{"code":200,"message":"ok","data":{"total":40,"result":[{"materialId":"%s","materialName":"%s"}]}}"""
        answer(path, page.format("m1", "Oak chair"))
        // As the route /model/solution/single opens it.
        val activity = Robolectric.buildActivity(SingleRoomActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            SingleRoomActivity::class.java).putExtra("schemeId", "s1").putExtra("roomId", "r1")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 1 }
        // The next page fails once (no answer): the footer goes and a second drag asks for that page again.
        File(dataDir, "$path.json").delete()
        list.dragUp()
        // Two requests made and still one row: the failed page added nothing.
        waitFor { requestsTo(path).size == 2 && list.adapter!!.itemCount == 1 }
        answer(path, page.format("m2", "Pine desk"))
        list.dragUp()
        waitFor { list.adapter!!.itemCount >= 2 }
        // The last request asks for pageNum 2 again rather than moving past the failed page.
        assertEquals(2, JSONObject(requestsTo(path).last().body).getInt("pageNum"))
    }
}
