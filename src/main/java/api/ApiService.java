package api;

import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.bean.AddClassBean;
import com.velriria.aiteacher.bean.CastCodeBean;
import com.velriria.aiteacher.bean.ChapterBean;
import com.velriria.aiteacher.bean.ChapterVideoBean;
import com.velriria.aiteacher.bean.ChaptersBean;
import com.velriria.aiteacher.bean.ChaptersKnowledgeBean;
import com.velriria.aiteacher.bean.ClassMembersBean;
import com.velriria.aiteacher.bean.DataCacheBean;
import com.velriria.aiteacher.bean.ErrorBean;
import com.velriria.aiteacher.bean.FileBean;
import com.velriria.aiteacher.bean.FolderBean;
import com.velriria.aiteacher.bean.HelpBean;
import com.velriria.aiteacher.bean.HelpCenterBean;
import com.velriria.aiteacher.bean.HomeCorrectionBean;
import com.velriria.aiteacher.bean.HomeExportBean;
import com.velriria.aiteacher.bean.HomeFinishedBean;
import com.velriria.aiteacher.bean.HomeQuesBean;
import com.velriria.aiteacher.bean.HomeVideoBean;
import com.velriria.aiteacher.bean.HomeworkBean;
import com.velriria.aiteacher.bean.HomeworkResultBean;
import com.velriria.aiteacher.bean.KnowledgeQuesBean;
import com.velriria.aiteacher.bean.LearningSectionBean;
import com.velriria.aiteacher.bean.PictureBean;
import com.velriria.aiteacher.bean.ScanUrlBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;
import com.velriria.aiteacher.bean.ShareListBean;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.UpdateBean;
import com.velriria.aiteacher.bean.UpdateFileBean;
import com.velriria.aiteacher.bean.VideoDetailBean;
import com.velriria.aiteacher.bean.cls.BanStateBean;
import com.velriria.aiteacher.bean.cls.ClassBean;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;
import com.velriria.aiteacher.bean.complainTypeBean;
import com.velriria.aiteacher.bean.error.ClassErrorBean;
import com.velriria.aiteacher.bean.error.ClassWeakBean;
import com.velriria.aiteacher.bean.error.ErrorBookBean;
import com.velriria.aiteacher.bean.error.KnowledgePointBean;
import com.velriria.aiteacher.bean.group.MemberBean;
import com.velriria.aiteacher.bean.knowledge.KnowBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgeBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgePlayBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgeVideoBean;
import com.velriria.aiteacher.bean.logid.Logid;
import com.velriria.aiteacher.bean.login.LoginBean;
import com.velriria.aiteacher.bean.test.FilterBean;
import com.velriria.aiteacher.bean.test.TestEditBackBean;
import com.velriria.aiteacher.bean.test.TestEditBean;
import com.velriria.aiteacher.bean.test.TestListBean;
import com.velriria.aiteacher.bean.test.TestReportListBean;
import com.velriria.aiteacher.bean.videoInfo2Bean;

import fb.a_2;
import fb.c_2;
import fb.d_2;
import fb.e_2;
import fb.o_2;
import fb.y_2;

import j9.h_2;

import java.util.Map;

import okhttp3.b0_2;

/**
 * 统一的 API 接口定义
 * 包含用户、班级、作业、试卷、知识点、视频等所有模块的网络请求
 */
public interface ApiService {

    // ==================== 用户认证相关 ====================
    
    @e_2
    @o_2("https://api.edu.example/user/login")
    h_2<LoginBean> login(@c_2("username") String account, @c_2("pwd") String password);

    @e_2
    @o_2("https://api.edu.example/user/sendData")
    h_2<BaseResponse> sendVerificationCode(@c_2("phone") String phone);

    /**
     * The number is sent under phone_no here. sendVerificationCode, editPassword, checkPhone and
     * bindPhone send it under phone. The server reads the quoted field strings, not the Java
     * parameter names, so renaming a parameter changes nothing on the wire.
     */
    @e_2
    @o_2("https://api.edu.example/user/register")
    h_2<BaseResponse> register(@c_2("phone_no") String phone, 
                               @c_2("pwd") String password, 
                               @c_2("code") String code);

    /**
     * The arguments run phone, code, password. register takes phone, password, code. All three are
     * Strings, so passing them in the wrong order still compiles and sends the values under the
     * wrong fields.
     */
    @e_2
    @o_2("https://api.edu.example/user/editPwd")
    h_2<BaseResponse> editPassword(@c_2("phone") String phone, 
                                   @c_2("code") String code, 
                                   @c_2("pwd") String password);

    @e_2
    @o_2("https://api.edu.example/user/logout")
    h_2<BaseResponse> logout(@c_2("code") String code);

    /**
     * The field names are not fixed here; they come from the keys the caller puts in params. The
     * response is parsed as LearningSectionBean, not BaseResponse.
     */
    @e_2
    @o_2("https://api.edu.example/user/updateInfo")
    h_2<LearningSectionBean> updateUserInfo(@d_2 Map<String, String> params);

    /**
     * The path has a capital User, unlike the other /user/ paths. It is sent exactly as written,
     * so changing the case changes the address.
     */
    @e_2
    @o_2("https://api.edu.example/User/checkPhone")
    h_2<BaseResponse> checkPhone(@c_2("phone") String phone);

    @e_2
    @o_2("https://api.edu.example/user/bindPhone")
    h_2<BaseResponse> bindPhone(@c_2("phone") String phone, 
                                @c_2("code") String code, 
                                @c_2("bind") String bind);

    // ==================== 班级管理相关 ====================

    @e_2
    @o_2("https://api.edu.example/classroom/info")
    h_2<AddClassBean> getClassInfo(@c_2("class_id") String classId);

    @e_2
    @o_2("https://api.edu.example/classroom/members")
    h_2<ClassMembersBean> getClassMembers(@c_2("class_id") String classId);
    
    @e_2
    @o_2("https://api.edu.example/classroom/member")
    h_2<MemberBean> getClassMember(@c_2("class_id") String classId, 
                                   @c_2("user_id") String userId);

    @e_2
    @o_2("https://api.edu.example/classroom/className")
    h_2<BaseResponse> updateClassName(@c_2("class_id") String classId, 
                                      @c_2("class_name") String className);

    /**
     * In this interface, methods that take c_2 fields also carry e_2, and methods with no fields
     * do not. Keep the two together if fields are added here.
     */
    @o_2("https://api.edu.example/classroom/index")
    h_2<ClassBean> getClassIndex();

    /**
     * The return type is spelled out in full because ClassGroupBean is already imported from the
     * cls package for getHomeworkClassGroups. The two beans are different types.
     */
    @e_2
    @o_2("https://api.edu.example/classgroup/lists")
    h_2<com.velriria.aiteacher.bean.group.ClassGroupBean> getClassGroups(@c_2("class_id") String classId);

    /**
     * The group goes out under id, not group_id, and the response reuses ClassMembersBean from
     * getClassMembers.
     */
    @e_2
    @o_2("https://api.edu.example/classgroup/members")
    h_2<ClassMembersBean> getClassGroupMembers(@c_2("id") String groupId);

    /**
     * time is an int, so it is always sent as a whole number and can never be left empty. banClass
     * sends the same field the same way.
     */
    @e_2
    @o_2("https://api.edu.example/classroom/banStudent")
    h_2<BaseResponse> banStudent(@c_2("class_id") String classId, 
                                 @c_2("user_id") String userId, 
                                 @c_2("time") int time);

    @e_2
    @o_2("https://api.edu.example/classroom/setManager")
    h_2<BaseResponse> setClassManager(@c_2("class_id") String classId, 
                                      @c_2("user_id") String userId);

    @e_2
    @o_2("https://api.edu.example/classroom/banState")
    h_2<BanStateBean> getBanState(@c_2("class_id") String classId, 
                                  @c_2("user_id") String userId, 
                                  @c_2("only") String only);

    @e_2
    @o_2("https://api.edu.example/classroom/banClass")
    h_2<BaseResponse> banClass(@c_2("class_id") String classId, 
                               @c_2("time") int time);

    @e_2
    @o_2("https://api.edu.example/classroom/join")
    h_2<BaseResponse> joinClass(@c_2("class_id") String classId);

    // ==================== 班级群组相关 ====================

    @e_2
    @o_2("https://api.edu.example/classgroup/create")
    h_2<BaseResponse> createClassGroup(@c_2("class_id") String classId, 
                                       @c_2("name") String groupName, 
                                       @c_2("logo") String logo);

    @e_2
    @o_2("https://api.edu.example/classgroup/dissolve")
    h_2<BaseResponse> dissolveClassGroup(@c_2("id") String groupId);

    @e_2
    @o_2("https://api.edu.example/classgroup/edit")
    h_2<BaseResponse> editClassGroup(@c_2("id") String groupId, 
                                     @c_2("name") String groupName, 
                                     @c_2("logo") String logo);

    @e_2
    @o_2("https://api.edu.example/classgroup/addMember")
    h_2<BaseResponse> addClassGroupMember(@c_2("id") String groupId, 
                                          @c_2("user_id") String userId);

    @e_2
    @o_2("https://api.edu.example/classgroup/removeMember")
    h_2<BaseResponse> removeClassGroupMember(@c_2("id") String groupId, 
                                             @c_2("user_id") String userId);

    // ==================== 班级文件与错题相关 ====================

    @e_2
    @o_2("https://api.edu.example/classroom/file")
    h_2<PictureBean> getClassFiles(@c_2("class_id") String classId, 
                                   @c_2("is_img") String isImage, 
                                   @c_2("page") String page);

    @e_2
    @o_2("https://api.edu.example/teacher/ClassMistakes/index")
    h_2<ErrorBean> getClassMistakes(@c_2("class_id") String classId, @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/ClassMistakes/classKnowPercent")
    h_2<KnowBean> getClassKnowledgePercent(@c_2("knows") String knowId, 
                                           @c_2("plate_id") String plateId, 
                                           @c_2("class_id") String classId);

    /**
     * The order here is class, subject, plate. getClassWeakKnowledge takes class, plate, subject.
     * All are Strings, so a swap compiles silently.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/ClassMistakes/detail")
    h_2<ClassErrorBean> getClassErrorDetail(@c_2("class_id") String classId, 
                                            @c_2("subject_id") String subjectId, 
                                            @c_2("plate_id") String plateId);

    /**
     * type and page are ints here, but getHomeworkList and getClassFiles take page as a String.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/ClassMistakes/know")
    h_2<ClassWeakBean> getClassWeakKnowledge(@c_2("class_id") String classId, 
                                             @c_2("plate_id") String plateId, 
                                             @c_2("subject_id") String subjectId, 
                                             @c_2("type") int type, 
                                             @c_2("keywords") String keywords, 
                                             @c_2("page") int page);

    // ==================== 作业管理相关 ====================

    @e_2
    @o_2("https://api.edu.example/teacher/homework/index")
    h_2<HomeworkBean> getHomeworkList(@c_2("class_id") String classId, @c_2("page") String page);

    /**
     * This returns the cls.ClassGroupBean imported above, not the group-package bean returned by
     * getClassGroups.
     */
    @o_2("https://api.edu.example/teacher/homework/classGroup")
    h_2<ClassGroupBean> getHomeworkClassGroups();

    /**
     * Fourteen String fields are passed by position, so the argument order is the only check.
     * classId goes out as class and stId as sid; st is a separate field.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/homework/create")
    h_2<BaseResponse> createHomework(@c_2("class") String classId, 
                                     @c_2("sid") String stId, 
                                     @c_2("st") String st, 
                                     @c_2("title") String title, 
                                     @c_2("chapter") String chapter, 
                                     @c_2("qid") String qid, 
                                     @c_2("deadline") String deadline, 
                                     @c_2("start_time") String startTime, 
                                     @c_2("quote") String quote, 
                                     @c_2("quote_hid") String quoteHid, 
                                     @c_2("personal_num") String personalNum, 
                                     @c_2("preview_answer") String previewAnswer, 
                                     @c_2("teacher_remark") String teacherRemark, 
                                     @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/del")
    h_2<BaseResponse> deleteHomework(@c_2("id") String homeworkId, @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/edit")
    h_2<BaseResponse> editHomework(@c_2("id") String homeworkId, 
                                   @c_2("plate_id") String plateId, 
                                   @c_2("title") String title, 
                                   @c_2("deadline") String deadline);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/userAnswer")
    h_2<HomeworkResultBean> getHomeworkUserAnswer(@c_2("user_id") String userId, 
                                                  @c_2("homework_id") String homeworkId, 
                                                  @c_2("plate_id") String plateId);

    /**
     * The field really is named unused. The order here is grade, subject, edition, difficulty,
     * unused, class, plate. selectChapterQuestionsByAi puts chapter first and uses yet another
     * order, so copying arguments between the two calls needs care.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/homework/chapter")
    h_2<ChapterBean> getHomeworkChapter(@c_2("grade_id") String gradeId, 
                                        @c_2("subject_id") String subjectId, 
                                        @c_2("edition_id") String editionId, 
                                        @c_2("difficulty") String difficulty, 
                                        @c_2("unused") String unused, 
                                        @c_2("class_id") String classId, 
                                        @c_2("plate_id") String plateId);

    /**
     * The order here is chapter, subject, edition, grade, plate, unused, difficulty, class, which
     * differs from getHomeworkChapter.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/homework/selectQuesByAI")
    h_2<DataCacheBean> selectChapterQuestionsByAi(@c_2("chapter") String chapterIds, 
                                                  @c_2("subject_id") String subjectId, 
                                                  @c_2("edition_id") String editionId, 
                                                  @c_2("grade_id") String gradeId, 
                                                  @c_2("plate_id") String plateId, 
                                                  @c_2("unused") String unused, 
                                                  @c_2("difficulty") String difficulty, 
                                                  @c_2("class_id") String classId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/export")
    h_2<HomeExportBean> getHomeworkExport(@c_2("homework_id") String homeworkId, @c_2("plate_id") String plateId);

    /**
     * page and limit are Strings here, while the paging fields in getClassWeakKnowledge and
     * getShareList are ints.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/homework/exportOfQues")
    h_2<HomeQuesBean> getHomeworkQuestionExport(@c_2("homework_id") String homeworkId, 
                                                @c_2("plate_id") String plateId, 
                                                @c_2("page") String page, 
                                                @c_2("limit") String limit);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/exportOfVideo")
    h_2<HomeVideoBean> getHomeworkVideoExport(@c_2("homework_id") String homeworkId, @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/exportOfVideoDetail")
    h_2<VideoDetailBean> getHomeworkVideoDetail(@c_2("homework_id") String homeworkId, 
                                                @c_2("plate_id") String plateId, 
                                                @c_2("video_id") String videoId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/exportOfFinished")
    h_2<HomeFinishedBean> getHomeworkFinishedExport(@c_2("homework_id") String homeworkId, @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/markState")
    h_2<HomeCorrectionBean> getHomeworkMarkState(@c_2("homework_id") String homeworkId, @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/gradeEdition")
    h_2<SetEditionGradeBean> getGradeEdition(@c_2("subject_id") String subjectId, @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/videoByChapter")
    h_2<ChapterVideoBean> getChapterVideos(@c_2("chapter_id") String chapterId, @c_2("plate_id") String plateId);

    /**
     * The order here is subject, grade, edition. getHomeworkChapters starts with grade, subject.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/homework/chapterOfVideo")
    h_2<ChapterBean> getChapterOfVideo(@c_2("subject_id") String subjectId, 
                                       @c_2("grade_id") String gradeId, 
                                       @c_2("edition_id") String editionId, 
                                       @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/chapters")
    h_2<ChaptersBean> getHomeworkChapters(@c_2("grade_id") String gradeId, 
                                          @c_2("subject_id") String subjectId, 
                                          @c_2("edition_id") String editionId, 
                                          @c_2("plate_id") String plateId, 
                                          @c_2("class_id") String classId);

    /**
     * This shares ChaptersBean with getHomeworkChapters, so changing that bean affects both
     * responses.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/homework/errClass")
    h_2<ChaptersBean> getErrorClasses(@c_2("subject_id") String subjectId, @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/folder")
    h_2<FolderBean> getHomeworkFolder(@c_2("sid") String sid, 
                                      @c_2("class_id") String classId, 
                                      @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/home/subjects")
    h_2<SubjectBean> getHomeSubjects(@c_2("plate_id") String plateId);

    /**
     * getHomeSubjects and getWrongQuestionSubjectId also parse into SubjectBean. Any change to
     * that bean must fit all three responses.
     */
    @o_2("https://api.edu.example/teacher/home/plate")
    h_2<SubjectBean> getHomePlates();

    /**
     * pn and type are ints; the other fields are Strings.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/homework/shareList")
    h_2<ShareListBean> getShareList(@c_2("pn") int pn, 
                                    @c_2("subject_id") String subjectId, 
                                    @c_2("type") int type, 
                                    @c_2("class_id") String classId, 
                                    @c_2("plate_id") String plateId);

    // ==================== 文件夹管理相关 ====================

    @e_2
    @o_2("https://api.edu.example/teacher/folder/index")
    h_2<FileBean> getFolderList(@c_2("search") String search, @c_2("start") String start);

    @e_2
    @o_2("https://api.edu.example/teacher/folder/create")
    h_2<BaseResponse> createFolder(@c_2("plate_id") String plateId, 
                                   @c_2("subject_id") String subjectId, 
                                   @c_2("title") String title, 
                                   @c_2("cover") String cover);

    @e_2
    @o_2("https://api.edu.example/teacher/folder/del")
    h_2<BaseResponse> deleteFolder(@c_2("id") String folderId);

    @e_2
    @o_2("https://api.edu.example/teacher/folder/update")
    h_2<BaseResponse> updateFolder(@c_2("id") String folderId, 
                                   @c_2("title") String title, 
                                   @c_2("cover") String cover);

    // ==================== 知识点相关 ====================

    @e_2
    @o_2("https://api.edu.example/Subjectsbook/detailKnowledge")
    h_2<KnowledgeBean> getKnowledgeDetail(@c_2("plate_id") String plateId, 
                                          @c_2("knowledge_id") String knowledgeId);

    /**
     * This shares KnowledgeBean with getKnowledgeDetail but sends no plate_id.
     */
    @e_2
    @o_2("https://api.edu.example/Subjectsbook/detailCourse")
    h_2<KnowledgeBean> getCourseDetail(@c_2("course_id") String courseId);

    @e_2
    @o_2("https://api.edu.example/Subjectsbook/knowledgeVideo")
    h_2<KnowledgeVideoBean> getKnowledgeVideo(@c_2("id") String knowledgeId);

    @e_2
    @o_2("https://api.edu.example/teacher/homework/knowledge")
    h_2<ChaptersKnowledgeBean> getHomeworkKnowledge(@c_2("plate_id") String plateId, 
                                                    @c_2("subject_id") String subjectId, 
                                                    @c_2("class_id") String classId, 
                                                    @c_2("id") String id);

    // ==================== 错题本相关 ====================

    @e_2
    @o_2("https://api.edu.example/wrongquestion/wrongQuestionStatistics")
    h_2<ErrorBookBean> getWrongQuestionStatistics(@c_2("subject_id") String subjectId, 
                                                  @c_2("user_id") String userId, 
                                                  @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/teacher/ClassMistakes/selectQuesNumByAI")
    h_2<KnowledgeQuesBean> getKnowledgeQuestionCount(@c_2("plate_id") String plateId, 
                                                     @c_2("difficulty") String difficulty, 
                                                     @c_2("grade_id") String gradeId, 
                                                     @c_2("edition_id") String editionId, 
                                                     @c_2("subject_id") String subjectId, 
                                                     @c_2("knows") String knows);

    /**
     * The first six fields match getKnowledgeQuestionCount in name and order. used and class_id
     * are added at the end.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/ClassMistakes/selectQuestionByAi")
    h_2<DataCacheBean> selectKnowledgeQuestionsByAi(@c_2("plate_id") String plateId, 
                                                    @c_2("difficulty") String difficulty, 
                                                    @c_2("grade_id") String gradeId, 
                                                    @c_2("edition_id") String editionId, 
                                                    @c_2("subject_id") String subjectId, 
                                                    @c_2("knows") String knows, 
                                                    @c_2("used") String used, 
                                                    @c_2("class_id") String classId);

    /**
     * The path uses Wrongquestion with a capital W, while getWrongQuestionStatistics uses
     * wrongquestion. Each is sent exactly as written.
     */
    @e_2
    @o_2("https://api.edu.example/Wrongquestion/getSubjectID")
    h_2<SubjectBean> getWrongQuestionSubjectId(@c_2("user_id") String userId, @c_2("plate_id") String plateId);

    @e_2
    @o_2("https://api.edu.example/Wrongquestion/passKnowledgePoints")
    h_2<KnowledgePointBean> getPassedKnowledgePoints(@c_2("subject_id") String subjectId, 
                                                     @c_2("value") String value, 
                                                     @c_2("page") int page, 
                                                     @c_2("user_id") String userId, 
                                                     @c_2("plate_id") String plateId, 
                                                     @c_2("knowledge_name") String knowledgeName);

    /**
     * The signature matches getPassedKnowledgePoints field for field; only the path differs.
     */
    @e_2
    @o_2("https://api.edu.example/Wrongquestion/strengtheningOfKnowledgePoints")
    h_2<KnowledgePointBean> getStrengtheningKnowledgePoints(@c_2("subject_id") String subjectId, 
                                                            @c_2("value") String value, 
                                                            @c_2("page") int page, 
                                                            @c_2("user_id") String userId, 
                                                            @c_2("plate_id") String plateId, 
                                                            @c_2("knowledge_name") String knowledgeName);

    // ==================== 考试相关 ====================

    @o_2("https://api.edu.example/examsystem/teacherApp/filter")
    h_2<FilterBean> getTestFilter();

    /**
     * class_id and subject_id are ints here. getExamTranscript sends class_id as a String.
     */
    @e_2
    @o_2("https://api.edu.example/examsystem/teacherApp/lists")
    h_2<TestListBean> getTestLists(@c_2("class_id") int classId, 
                                   @c_2("subject_id") int subjectId, 
                                   @c_2("day") String day);

    @e_2
    @o_2("https://api.edu.example/examsystem/teacherApp/edit")
    h_2<TestEditBean> getTestEdit(@c_2("id") int examId);

    /**
     * durationMinutes and allowMinutes are adjacent ints, so swapping them compiles and sends each
     * value under the other field.
     */
    @e_2
    @o_2("https://api.edu.example/examsystem/teacherApp/edit/do")
    h_2<TestEditBackBean> saveTestEdit(@c_2("id") int examId, 
                                       @c_2("start_time") String startTime, 
                                       @c_2("duration_minutes") int durationMinutes, 
                                       @c_2("allow_minutes") int allowMinutes, 
                                       @c_2("desc") String desc);

    @e_2
    @o_2("https://api.edu.example/examsystem/teacherApp/transcript")
    h_2<TestReportListBean> getExamTranscript(@c_2("exam_id") int examId, @c_2("class_id") String classId);

    // ==================== 视频课程相关 ====================

    @e_2
    @o_2("https://api.edu.example/Subjectsbook/videoInfo")
    h_2<KnowledgePlayBean> getCourseVideoInfo(@c_2("course_id") String courseId, @c_2("plate_id") String plateId);

    /**
     * This calls the same address as getCourseVideoInfo but omits plate_id and parses the reply as
     * videoInfo2Bean instead of KnowledgePlayBean.
     */
    @e_2
    @o_2("https://api.edu.example/Subjectsbook/videoInfo")
    h_2<videoInfo2Bean> getCourseVideoInfoV2(@c_2("course_id") String courseId);

    /**
     * This shares ScanUrlBean with parseScanUrl.
     */
    @e_2
    @o_2("https://api.edu.example/Subjectsbook/getCourseID")
    h_2<ScanUrlBean> getCourseIdByQuestion(@c_2("question_id") String questionId, @c_2("plate_id") String plateId);

    // ==================== 扫码与解析相关 ====================

    @e_2
    @o_2("https://api.edu.example/scan/url")
    h_2<ScanUrlBean> parseScanUrl(@c_2("str") String url);

    /**
     * No address is fixed in the annotation; the url argument is the only address input. The reply
     * comes back as a raw String instead of a bean, and the field names come from the keys in
     * params.
     */
    @e_2
    @o_2
    h_2<String> requestUrl(@y_2 String url, @d_2 Map<String, String> params);

    // ==================== 投屏相关 ====================

    @e_2
    @o_2("https://api.edu.example/teacher/cast/getcode")
    h_2<CastCodeBean> getCastCode(@c_2("type") String type, @c_2("options") String options);

    /**
     * The parameter is typed Object, so nothing in this declaration constrains the message's type
     * or shape.
     */
    @e_2
    @o_2("https://api.edu.example/teacher/cast/sendmsg")
    h_2<BaseResponse> sendCastMessage(@c_2("msg") Object message);

    // ==================== 帮助与反馈相关 ====================

    @o_2("https://api.edu.example/faq/category")
    h_2<HelpCenterBean> getHelpCategories();

    @e_2
    @o_2("https://api.edu.example/faq/content")
    h_2<HelpBean> getHelpContent(@c_2("cid") String categoryId);

    @e_2
    @o_2("https://api.edu.example/faq/advice")
    h_2<BaseResponse> submitFeedback(@c_2("type") String type, @c_2("content") String content);

    @o_2("https://api.edu.example/user/complainType")
    h_2<complainTypeBean> getComplainTypes();

    /**
     * The user id goes out under pass_user_id, not user_id.
     */
    @e_2
    @o_2("https://api.edu.example/user/complaints")
    h_2<BaseResponse> submitComplaint(@c_2("pass_user_id") String passedUserId, 
                                      @c_2("content") String content, 
                                      @c_2("img_url") String imageUrl, 
                                      @c_2("type_id") String typeId);

    // ==================== 其他工具接口 ====================

    @e_2
    @o_2("https://api.edu.example/tongji/enter")
    h_2<Logid> reportEnterLog(@c_2("type") String type);

    /**
     * Error is written in full because the bare name would resolve to java.lang.Error, which is
     * not this response bean.
     */
    @e_2
    @o_2("https://api.edu.example/tongji/leave")
    h_2<com.velriria.aiteacher.bean.logid.Error> reportLeaveLog(@c_2("log_id") String logId, @c_2("type") String type);

    /**
     * The app version goes out as an int under the field name version, not as a version string.
     */
    @e_2
    @o_2("https://api.edu.example/user/checkUpdates")
    h_2<UpdateBean> checkUpdates(@c_2("os") String os, 
                                 @c_2("version") int versionCode, 
                                 @c_2("role") String role, 
                                 @c_2("appname") String appName);

    /**
     * Seven String fields are passed by position. errorType goes out under type, separate from
     * test_type.
     */
    @e_2
    @o_2("https://api.edu.example/question/mistake")
    h_2<BaseResponse> reportQuestionMistake(@c_2("plate_id") String plateId, 
                                            @c_2("question_id") String questionId, 
                                            @c_2("test_id") String testId, 
                                            @c_2("test_type") String testType, 
                                            @c_2("title") String title, 
                                            @c_2("type") String errorType, 
                                            @c_2("content") String content);

    /**
     * This is the only method here that takes a single body argument instead of named fields. Like
     * the other field-less methods, it has no e_2.
     */
    @o_2("https://api.edu.example/resfile/image")
    h_2<UpdateFileBean> uploadImage(@a_2 b0_2 image);
}
