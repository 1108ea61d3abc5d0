/*
 * Tests publishing a resume and a recruitment by calling their presenters directly, with recording
 * views in place of screens. Presenters come from the generated factories, and setUp does the
 * member injection a component would do. The Screen subclasses record snack messages in order,
 * keep the loaded job types and keep the resume read back, so tests can wait on these fields. A
 * login before each test gives the presenters a signed-in user. After each test the server is
 * restarted, so recorded resumes and recruitments do not leak between tests.
 */
package com.evratix.thinksnsplus.modules.publish;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.AppTestBase;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.common.JobPost;
import com.evratix.thinksnsplus.data.beans.common.JobType;
import com.evratix.thinksnsplus.data.beans.recruitment.RecruitmentRequestBean;
import com.evratix.thinksnsplus.data.beans.resume.ResumeBean;
import com.evratix.thinksnsplus.data.beans.resume.ResumeRequestBean;
import com.evratix.thinksnsplus.modules.publish.recruitment.PubRecruitmentContract;
import com.evratix.thinksnsplus.modules.publish.recruitment.PubRecruitmentPresenter_Factory;
import com.evratix.thinksnsplus.modules.publish.resumes.PubResumesActivitiesContract;
import com.evratix.thinksnsplus.modules.publish.resumes.PubResumesActivitiesPresenter;
import com.evratix.thinksnsplus.modules.publish.resumes.PubResumesActivitiesPresenter_Factory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Publishing a resume and a recruitment through their presenters, against the stand-in server,
 * signed in as the seed's first user. (Their screens wait for the shop's area picker.)
 */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest extends AppTestBase {

    /** What the presenters show: the snack messages, the job types and the resume read back. */
    static class Screen {
        /**
         * Messages are kept in arrival order, and tests pick them by index.
         */
        final List<String> errors = new ArrayList<>();
        final List<String> successes = new ArrayList<>();
        List<JobType> jobTypes;
        ResumeBean resume;

        /**
         * The empty methods satisfy the view contracts; only the calls the tests check store
         * anything.
         */
        public void updateJobPostData(List<JobPost> data, boolean showPop) { }
        /**
         * jobTypes stays null until the presenter delivers them, which is the signal that loading
         * has finished.
         */
        public void updateJobTypeData(List<JobType> data, boolean showPop) { jobTypes = data; }
        public void showSnackSuccessMessage(String message) { successes.add(message); }
        public void showSnackErrorMessage(String message) { errors.add(message); }
        public void showSnackWarningMessage(String message) { }
        public void showSnackLoadingMessage(String message) { }
        public void dismissSnackBar() { }
        public void showMessage(String message) { }
    }

    static class ResumeScreen extends Screen implements PubResumesActivitiesContract.View {
        /**
         * Stores the resume that getMineResumes delivers, and the test waits for it to become
         * non-null.
         */
        @Override public void updateResumes(ResumeBean resumeBean) { resume = resumeBean; }
        @Override public void setPresenter(PubResumesActivitiesContract.Presenter presenter) { }
    }

    static class RecruitmentScreen extends Screen implements PubRecruitmentContract.View {
        @Override public void setPresenter(PubRecruitmentContract.Presenter presenter) { }
    }

    @Before
    public void signIn() {
        // Only onSuccess sets the flag, so the wait finishes only after a successful login.
        boolean[] done = {false};
        AppApplication.getUserInfoRepository().login("小明", "123456").subscribe(new BaseSubscribeForV2<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    @After
    public void freshServer() throws Exception {
        // Stops and starts the server so the next test does not see this test's records.
        stopServer();
        startServer();
    }

    private <P> P setUp(P presenter) {
        // The context is injected before setup runs.
        BasePresenter_MembersInjector.injectMContext(presenter, RuntimeEnvironment.getApplication());
        BasePresenter_MembersInjector.injectSetup(presenter);
        return presenter;
    }

    @Test
    public void aResumeIsRefusedUntilItsRequiredFieldsAreSetThenReadsBack() {
        ResumeScreen mScreen = new ResumeScreen();
        PubResumesActivitiesPresenter presenter = setUp(PubResumesActivitiesPresenter_Factory.newInstance(mScreen));
        // Job types load first because the request below needs the id of the type at index 1.
        presenter.getJobType(false);
        await(() -> mScreen.jobTypes != null);

        ResumeRequestBean request = new ResumeRequestBean();
        // An empty request is refused with the name prompt as the first error, without any request
        // being sent.
        presenter.puborEditRemues(request, false);
        assertEquals("请输入姓名", mScreen.errors.get(0));
        request.setName("小明");
        request.setBirth_day("1990-01-01");
        // Uses the id of the second loaded job type.
        request.setJob_type_id(mScreen.jobTypes.get(1).getId());
        request.setJob_post("水电工");
        request.setStart_salary(5);
        request.setEnd_salary(8);
        request.setLocation("广东省深圳市");
        request.setResume_info("做水电安装十年。");
        presenter.puborEditRemues(request, false);
        // Every field but the phone is set, yet the request is still refused, and the server holds
        // no resume.
        assertEquals("请输入联系电话", mScreen.errors.get(1));
        assertTrue(sServer.state().resumes.isEmpty());

        request.setLink_phone("13800000001");
        presenter.puborEditRemues(request, false);
        // With the phone set, the request goes to the server, and a success message means it was
        // saved.
        await(() -> !mScreen.successes.isEmpty());
        presenter.getMineResumes();
        await(() -> mScreen.resume != null);
        assertEquals("小明", mScreen.resume.getName());
        // The resume read back has the type chosen at index 1.
        assertEquals("兼职", mScreen.resume.getType().getName());
    }

    @Test
    public void aRecruitmentWithoutItsCompanyIsRefusedAndAFullOneIsHeld() {
        RecruitmentScreen mScreen = new RecruitmentScreen();
        PubRecruitmentContract.Presenter presenter = setUp(PubRecruitmentPresenter_Factory.newInstance(mScreen));
        RecruitmentRequestBean request = new RecruitmentRequestBean();
        request.setJob_type_id(1);
        request.setJob_post("装修木工");
        request.setMin_salary(6);
        request.setMax_salary(9);
        request.setLocation("广东省深圳市");
        request.setContent("招木工两名");
        // The missing company name is caught locally, so the first error is checked at once.
        presenter.pubRecuitment(request);
        assertEquals("请输入公司名称", mScreen.errors.get(0));

        request.setCompany_name("深圳装修公司");
        presenter.pubRecuitment(request);
        // Waits until the server has accepted the full request.
        await(() -> !mScreen.successes.isEmpty());
        assertEquals("发布成功", mScreen.successes.get(0));
        // The restart after each test leaves this recruitment as the only one stored. Its user_id
        // is 1, the user signed in before the test.
        assertEquals("深圳装修公司", sServer.state().recruitments.get(0).get("company_name").getAsString());
        assertEquals(1, sServer.state().recruitments.get(0).get("user_id").getAsLong());
    }
}
