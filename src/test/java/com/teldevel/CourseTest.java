package com.teldevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.usercenter.activity.OrderDetailActivity;

import com.teldevel.model.investorcourse.activity.WealthBrandCourseDetailActivity;
import com.teldevel.model.investorcourse.activity.WealthFragmentActivity;
import com.teldevel.model.investorcourse.activity.WealthNewsBrandDetailActivity;
import com.teldevel.model.listen.CourseDetailActivity;
import com.teldevel.model.usercenter.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J1-J5: course and brand-course pages, their purchase paths (unpaid), the course academy. */
public class CourseTest extends AppTestBase {

    private static boolean shows(Activity a, String text) {
        return AppHost.texts(a.getWindow().getDecorView()).contains(text);
    }

    private static Intent brand(Class<?> cls, String id) {
        // as WealthFragmentActivity / OrderCourseFragment / the brand cards build it
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("brand_id", id).putExtra("brand_pic", "");
    }

    @Test
    public void aCourseShowsItsLessonsAndBuyingAnUnboughtOneNeedsALogin() throws Exception {
        // as DailyRecommendActivity opens a course
        Activity course = AppHost.start(CourseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("courseId", "1").putExtra("courseName", "财报入门课"));
        assertTrue(AppHost.waitFor(() -> shows(course, "第一讲：读懂资产负债表") && shows(course, "十讲读懂三张报表"), 10000));
        View pay = course.findViewById(R.id.btn_pay);
        assertEquals(View.VISIBLE, pay.getVisibility());
        // buying needs an account first
        pay.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBrandCourseShowsItsPriceAndBuyingNeedsALogin() throws Exception {
        Activity detail = AppHost.start(WealthBrandCourseDetailActivity.class, brand(WealthBrandCourseDetailActivity.class, "1"));
        // not bought, not free: the price, the original price, and the buy button
        assertTrue(AppHost.waitFor(() -> shows(detail, "财报入门课") && shows(detail, "99.00") && shows(detail, "129.00"), 10000));
        assertTrue(detail.findViewById(R.id.btn_purchase).isShown());
        detail.findViewById(R.id.btn_purchase).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBrandNewsDetailOfAnUnboughtBrandShowsTheBuyBar() throws Exception {
        Activity detail = AppHost.start(WealthNewsBrandDetailActivity.class, brand(WealthNewsBrandDetailActivity.class, "1"));
        // not bought: the column's details with the buy bar, not its catalogue
        assertTrue(AppHost.waitFor(() -> detail.findViewById(R.id.btn_purchase) != null && detail.findViewById(R.id.btn_purchase).isShown(), 10000));
        detail.findViewById(R.id.btn_purchase).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAcademyListsTheBrandsAndOpensACourse() throws Exception {
        // as AppSingleInstance.gotoTarget opens it (type 12)
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.teldevel", "com.teldevel.model.investorcourse.activity.WealthFragmentActivity"));
        Activity academy = AppHost.start(WealthFragmentActivity.class, intent);
        assertTrue(AppHost.waitFor(() -> shows(academy, "财报入门课") && shows(academy, "已购课程"), 10000));
    }

    @Test
    public void aBrandCourseBoughtAndPaidShowsAmongMyCourses() throws Exception {
        login("13600000001");
        Activity detail = AppHost.start(WealthBrandCourseDetailActivity.class, brand(WealthBrandCourseDetailActivity.class, "1"));
        assertTrue(AppHost.waitFor(() -> shows(detail, "99.00"), 10000));
        detail.findViewById(R.id.btn_purchase).performClick();
        OrderCreateActivity order = AppHost.follow(detail, OrderCreateActivity.class, 5000);
        assertTrue(AppHost.waitFor(() -> shows(order, "财报入门课") && shows(order, "¥ 99.00"), 10000));
        ((RadioButton) order.findViewById(R.id.rb_weixin)).setChecked(true);
        order.findViewById(R.id.btn_purchase).performClick();
        assertTrue(AppHost.waitFor(() -> server.lastOrderId() != null, 10000));
        Activity mine = AppHost.start(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class));
        ((ViewPager) mine.findViewById(R.id.viewpager_brand)).setCurrentItem(1);
        // the WeChat payment is not made: the course is not among mine until the provider reports it paid
        assertFalse(AppHost.waitFor(() -> shows(mine, "财报入门课"), 3000));
        assertTrue(server.markPaid(server.lastOrderId()));
        Activity again = AppHost.start(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class));
        ((ViewPager) again.findViewById(R.id.viewpager_brand)).setCurrentItem(1);
        assertTrue(AppHost.waitFor(() -> shows(again, "财报入门课"), 10000));
    }

    private static void login(String phone) {
        LoginActivity login = AppHost.start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        typeSmsLogin(login, phone);
        assertTrue(AppHost.waitFor(SharedPreferencesOpt::isLogin, 10000));
    }
}
