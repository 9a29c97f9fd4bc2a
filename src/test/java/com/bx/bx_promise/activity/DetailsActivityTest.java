/*
 * Checks the two case screens that take a parsed credit record. DetailsActivity shows the person,
 * the number and the case count, and opens DetailEndActivity for a tapped row. DetailEndActivity
 * lists the filled fields of one case. The cases come from parsing RECORD through CreditInfo, so
 * the screens get the same kind of list a search passes along.
 */
package com.bx.bx_promise.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.bx_promise.AppTest;
import com.bx.bx_promise.R;
import com.bx.bx_promise.entity.creditInfo.CaseInfo;
import com.bx.bx_promise.entity.creditInfo.CreditInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.Serializable;
import java.util.List;

public class DetailsActivityTest extends AppTest {
    // the second case has no publication date, deciding body or performance
    private static final String RECORD = "{\"name\":\"张三\",\"creditnum\":\"110101\",\"caseinfo\":["
            + "{\"caseno\":\"A-1\",\"court\":\"一号法院\",\"filingdate\":\"2023-03-15\",\"pubdate\":\"2023-09-01\"},"
            + "{\"caseno\":\"B-2\",\"court\":\"二号法院\",\"province\":\"北京\",\"filingdate\":\"2024-01-08\","
            + "\"baseonno\":\"(2023)民初901号\",\"duty\":\"支付货款\",\"description\":\"违反财产报告制度\"}]}";

    /**
     * Parses the JSON as a server reply would be parsed and returns the CaseInfo objects of its
     * caseinfo array, two here.
     */
    private static List<CaseInfo> cases() {
        CreditInfo record = new CreditInfo();
        record.parserJson(RECORD);
        return record.getCaseInfo();
    }

    @Test
    public void showsTheRecordAndItsCasesAndACaseOpensItsDetails() {
        // The cast picks the Serializable overload of putExtra; the list must also be serializable
        // at runtime.
        Intent intent = new Intent().putExtra(DetailsActivity.DETAILKEY, (Serializable) cases())
                .putExtra(DetailsActivity.DETAILK_NAME, "张三").putExtra(DetailsActivity.DETAILK_NUM, "110101");
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("张三", activity.mTvName.getText().toString());
        assertEquals("110101", activity.mTvNum.getText().toString());
        // The count text follows the list size, two cases here.
        assertEquals("共2条", activity.mTvCount.getText().toString());

        ListView list = activity.lvDetail.getRefreshableView();
        // Adapter position 2 shows B-2, the second case, so one header view comes before the
        // cases.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("B-2", ((TextView) row.findViewById(R.id.tv_caseno)).getText().toString());
        assertEquals("二号法院", ((TextView) row.findViewById(R.id.tv_court)).getText().toString());
        // The click passes position 2, and the test expects DetailEndActivity to get that same
        // position, header included, without adjustment.
        list.performItemClick(row, 2, 2);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailEndActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra(DetailEndActivity.INTENT_POSITION, -1));
    }

    @Test
    public void aCaseShowsItsFilledFieldsForTheRowUnderTheListsHeader() {
        Intent intent = new Intent().putExtra(DetailEndActivity.DETAILKEY, (Serializable) cases())
                .putExtra(DetailEndActivity.INTENT_POSITION, 2);
        DetailEndActivity activity = Robolectric.buildActivity(DetailEndActivity.class, intent).setup().get();
        ListView list = activity.mListView.getRefreshableView();
        ListAdapter rows = list.getAdapter();
        StringBuilder shown = new StringBuilder();
        // Skipping header and footer rows leaves only the field rows. Fields the case lacks, such
        // as its publication date, get no row.
        for (int i = list.getHeaderViewsCount(); i < rows.getCount() - list.getFooterViewsCount(); i++) {
            View row = rows.getView(i, null, list);
            shown.append(((TextView) row.findViewById(R.id.tv_name)).getText()).append('=')
                    .append(((TextView) row.findViewById(R.id.tv_value)).getText()).append(';');
        }
        // The expected string fixes both which fields appear and their order.
        assertEquals("执行依据文号=(2023)民初901号;执行法院=二号法院;省份=北京;生效法律文书确定的义务=支付货款;"
                + "失信被执行人行为情况=违反财产报告制度;立案号=B-2;立案时间=2024-01-08;", shown.toString());
    }
}
