/*
 * Declares the Retrofit contract for the app's server calls. Each method is one POST. Every method
 * except requestUrl carries an absolute URL, which Retrofit uses as given instead of joining it to
 * the builder's base URL. Arguments become form fields named by their @Field value, not by the
 * Java parameter name or its position. Each Observable is cold: nothing is sent until something
 * subscribes, and each new subscriber sends the request again. Response bodies are turned into the
 * declared bean types by whatever converter the Retrofit instance was built with.
 */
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

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 统一的 API 接口定义
 * 包含用户、班级、作业、试卷、知识点、视频等所有模块的网络请求
 */
public interface ApiService {

    // ==================== 用户认证相关 ====================
    
    @FormUrlEncoded
    @POST("https://api.edu.example/user/login")
    Observable<LoginBean> login(@Field("username") String account, @Field("pwd") String password);

    /**
     * The number goes out under "phone", the same field name that checkPhone, editPassword and
     * bindPhone use. The reply is parsed only as the shared BaseResponse type.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/user/sendData")
    Observable<BaseResponse> sendVerificationCode(@Field("phone") String phone);

    /**
     * Unlike the other user calls, the phone goes out here as "phone_no". This interface keeps no
     * state between calls, so the caller must carry the code value itself.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/user/register")
    Observable<BaseResponse> register(@Field("phone_no") String phone, 
                               @Field("pwd") String password, 
                               @Field("code") String code);

    /**
     * The argument order is phone, code, password, while register takes phone, password, code. All
     * three are Strings, so the compiler will not catch swapped arguments.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/user/editPwd")
    Observable<BaseResponse> editPassword(@Field("phone") String phone, 
                                   @Field("code") String code, 
                                   @Field("pwd") String password);

    /**
     * Only a code field is sent. No user or session value is among these form fields.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/user/logout")
    Observable<BaseResponse> logout(@Field("code") String code);

    /**
     * The map entries become form fields exactly as given. Retrofit rejects a null map, a null key
     * or a null value. The reply is parsed as LearningSectionBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/user/updateInfo")
    Observable<LearningSectionBean> updateUserInfo(@FieldMap Map<String, String> params);

    /**
     * Only the phone is posted, and the outcome has to be read from the BaseResponse envelope.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/User/checkPhone")
    Observable<BaseResponse> checkPhone(@Field("phone") String phone);

    /**
     * bind is a String, not a boolean, and is sent verbatim next to phone and code.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/user/bindPhone")
    Observable<BaseResponse> bindPhone(@Field("phone") String phone, 
                                @Field("code") String code, 
                                @Field("bind") String bind);

    // ==================== 班级管理相关 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/classroom/info")
    Observable<AddClassBean> getClassInfo(@Field("class_id") String classId);

    /**
     * Returns ClassMembersBean, the same type getClassGroupMembers returns, so both member lists
     * share one bean shape.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classroom/members")
    Observable<ClassMembersBean> getClassMembers(@Field("class_id") String classId);
    
    /**
     * Posts to the singular "member" path with both class_id and user_id. It returns one
     * MemberBean from the group package, not a ClassMembersBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classroom/member")
    Observable<MemberBean> getClassMember(@Field("class_id") String classId, 
                                   @Field("user_id") String userId);

    /**
     * The new name is posted as class_name with no length or empty check in this interface.
     * Retrofit leaves a null name out of the form.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classroom/className")
    Observable<BaseResponse> updateClassName(@Field("class_id") String classId, 
                                      @Field("class_name") String className);

    /**
     * In this interface, methods that take @Field fields also carry @FormUrlEncoded, and methods
     * with no fields do not. Keep the two together if fields are added here.
     */
    @POST("https://api.edu.example/classroom/index")
    Observable<ClassBean> getClassIndex();

    /**
     * The return type is fully qualified because ClassGroupBean is also imported from the cls
     * package for getHomeworkClassGroups. The two beans share a simple name but are different
     * classes.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classgroup/lists")
    Observable<com.velriria.aiteacher.bean.group.ClassGroupBean> getClassGroups(@Field("class_id") String classId);

    /**
     * The group is identified by the field "id", not "group_id". The group calls below for
     * dissolve, edit, addMember and removeMember use the same "id" name.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classgroup/members")
    Observable<ClassMembersBean> getClassGroupMembers(@Field("id") String groupId);

    /**
     * time is an int and is form-encoded as its decimal text, so 30 goes out as "time=30". This
     * interface does not fix its unit.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classroom/banStudent")
    Observable<BaseResponse> banStudent(@Field("class_id") String classId, 
                                 @Field("user_id") String userId, 
                                 @Field("time") int time);

    /**
     * The reply is only BaseResponse. Any updated member list has to be fetched again with
     * getClassMembers or getClassMember.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classroom/setManager")
    Observable<BaseResponse> setClassManager(@Field("class_id") String classId, 
                                      @Field("user_id") String userId);

    /**
     * only is a String sent verbatim beside class_id and user_id. The reply is parsed into
     * BanStateBean from the cls package.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classroom/banState")
    Observable<BanStateBean> getBanState(@Field("class_id") String classId, 
                                  @Field("user_id") String userId, 
                                  @Field("only") String only);

    /**
     * This uses the same int time field as banStudent but has no user_id, so class_id alone
     * identifies what is banned.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classroom/banClass")
    Observable<BaseResponse> banClass(@Field("class_id") String classId, 
                               @Field("time") int time);

    /**
     * Only class_id is posted. The joining user is not one of the fields.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classroom/join")
    Observable<BaseResponse> joinClass(@Field("class_id") String classId);

    // ==================== 班级群组相关 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/classgroup/create")
    Observable<BaseResponse> createClassGroup(@Field("class_id") String classId, 
                                       @Field("name") String groupName, 
                                       @Field("logo") String logo);

    /**
     * The Java method is named deleteGroup while the path says dissolve. Search by the path when
     * matching this call to server behaviour.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classgroup/dissolve")
    Observable<BaseResponse> deleteGroup(@Field("id") String groupId);

    @FormUrlEncoded
    @POST("https://api.edu.example/classgroup/edit")
    Observable<BaseResponse> editClassGroup(@Field("id") String groupId, 
                                     @Field("name") String groupName, 
                                     @Field("logo") String logo);

    /**
     * Takes a single user_id string per request, paired with the group's "id".
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classgroup/addMember")
    Observable<BaseResponse> addClassGroupMember(@Field("id") String groupId, 
                                          @Field("user_id") String userId);

    /**
     * Uses the same two fields as addClassGroupMember but posts them to removeMember.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/classgroup/removeMember")
    Observable<BaseResponse> removeClassGroupMember(@Field("id") String groupId, 
                                             @Field("user_id") String userId);

    // ==================== 班级文件与错题相关 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/classroom/file")
    Observable<PictureBean> getClassFiles(@Field("class_id") String classId, 
                                   @Field("is_img") String isImage, 
                                   @Field("page") String page);

    /**
     * Mistakes are filtered only by class_id and plate_id. No page field is sent, unlike
     * getClassWeakKnowledge.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/ClassMistakes/index")
    Observable<ErrorBean> getClassMistakes(@Field("class_id") String classId, @Field("plate_id") String plateId);

    /**
     * The knowId argument is posted under "knows", the same field name that selectQuesNumByAI and
     * selectQuestionByAi use.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/ClassMistakes/classKnowPercent")
    Observable<KnowBean> getClassKnowledgePercent(@Field("knows") String knowId, 
                                           @Field("plate_id") String plateId, 
                                           @Field("class_id") String classId);

    /**
     * The order here is class, subject, plate, while getClassWeakKnowledge takes class, plate,
     * subject. All are Strings, so the compiler will not flag a swap.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/ClassMistakes/detail")
    Observable<ClassErrorBean> getClassErrorDetail(@Field("class_id") String classId, 
                                            @Field("subject_id") String subjectId, 
                                            @Field("plate_id") String plateId);

    /**
     * type and page are ints, sent as decimal text. keywords is free text, and a null value drops
     * that field instead of sending an empty one.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/ClassMistakes/know")
    Observable<ClassWeakBean> getClassWeakKnowledge(@Field("class_id") String classId, 
                                             @Field("plate_id") String plateId, 
                                             @Field("subject_id") String subjectId, 
                                             @Field("type") int type, 
                                             @Field("keywords") String keywords, 
                                             @Field("page") int page);

    // ==================== 作业管理相关 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/index")
    Observable<HomeworkBean> getHomeworkList(@Field("class_id") String classId, @Field("page") String page);

    /**
     * Takes no arguments and returns the cls-package ClassGroupBean, the one imported by simple
     * name, not the group-package bean used by getClassGroups.
     */
    @POST("https://api.edu.example/teacher/homework/classGroup")
    Observable<ClassGroupBean> getHomeworkClassGroups();

    /**
     * Fourteen String fields are filled purely by position, so a shifted argument still compiles.
     * classId goes out as "class" and stId as "sid". Any null argument is left out of the form, so
     * the server sees that field as absent rather than empty.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/create")
    Observable<BaseResponse> createHomework(@Field("class") String classId, 
                                     @Field("sid") String stId, 
                                     @Field("st") String st, 
                                     @Field("title") String title, 
                                     @Field("chapter") String chapter, 
                                     @Field("qid") String qid, 
                                     @Field("deadline") String deadline, 
                                     @Field("start_time") String startTime, 
                                     @Field("quote") String quote, 
                                     @Field("quote_hid") String quoteHid, 
                                     @Field("personal_num") String personalNum, 
                                     @Field("preview_answer") String previewAnswer, 
                                     @Field("teacher_remark") String teacherRemark, 
                                     @Field("plate_id") String plateId);

    /**
     * Deleting needs plate_id alongside the homework id. Every later teacher/homework call in this
     * interface also sends plate_id.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/del")
    Observable<BaseResponse> deleteHomework(@Field("id") String homeworkId, @Field("plate_id") String plateId);

    /**
     * Only title and deadline are sent for the edit. deadline is a String, so its format is
     * whatever the caller builds, and nothing here checks it as a date.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/edit")
    Observable<BaseResponse> editHomework(@Field("id") String homeworkId, 
                                   @Field("plate_id") String plateId, 
                                   @Field("title") String title, 
                                   @Field("deadline") String deadline);

    /**
     * Fetches one student's answers for one homework. user_id comes before homework_id in the
     * argument list.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/userAnswer")
    Observable<HomeworkResultBean> getHomeworkUserAnswer(@Field("user_id") String userId, 
                                                  @Field("homework_id") String homeworkId, 
                                                  @Field("plate_id") String plateId);

    /**
     * The field named "unused" is still posted whenever its argument is non-null. Passing null
     * leaves it out of the request.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/chapter")
    Observable<ChapterBean> getHomeworkChapter(@Field("grade_id") String gradeId, 
                                        @Field("subject_id") String subjectId, 
                                        @Field("edition_id") String editionId, 
                                        @Field("difficulty") String difficulty, 
                                        @Field("unused") String unused, 
                                        @Field("class_id") String classId, 
                                        @Field("plate_id") String plateId);

    /**
     * Sends getHomeworkChapter's fields plus chapter, but in a different order: chapter, subject,
     * edition, grade, plate, unused, difficulty, class. All are Strings, so a misordered call
     * still compiles.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/selectQuesByAI")
    Observable<DataCacheBean> selectChapterQuestionsByAi(@Field("chapter") String chapterIds, 
                                                  @Field("subject_id") String subjectId, 
                                                  @Field("edition_id") String editionId, 
                                                  @Field("grade_id") String gradeId, 
                                                  @Field("plate_id") String plateId, 
                                                  @Field("unused") String unused, 
                                                  @Field("difficulty") String difficulty, 
                                                  @Field("class_id") String classId);

    /**
     * This call and the export variants below all post the homework_id and plate_id pair. Each
     * variant posts to its own path and returns its own bean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/export")
    Observable<HomeExportBean> getHomeworkExport(@Field("homework_id") String homeworkId, @Field("plate_id") String plateId);

    /**
     * This is the only export variant that takes page and limit. Both are Strings, so callers pass
     * them already formatted as text.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/exportOfQues")
    Observable<HomeQuesBean> getHomeworkQuestionExport(@Field("homework_id") String homeworkId, 
                                                @Field("plate_id") String plateId, 
                                                @Field("page") String page, 
                                                @Field("limit") String limit);

    /**
     * Returns HomeVideoBean for the homework as a whole. getHomeworkVideoDetail is the variant
     * that adds a video_id.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/exportOfVideo")
    Observable<HomeVideoBean> getHomeworkVideoExport(@Field("homework_id") String homeworkId, @Field("plate_id") String plateId);

    /**
     * Adds video_id to the homework_id and plate_id pair used by the other export calls.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/exportOfVideoDetail")
    Observable<VideoDetailBean> getHomeworkVideoDetail(@Field("homework_id") String homeworkId, 
                                                @Field("plate_id") String plateId, 
                                                @Field("video_id") String videoId);

    /**
     * Posts the same two fields as getHomeworkExport, to exportOfFinished, and parses the reply as
     * HomeFinishedBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/exportOfFinished")
    Observable<HomeFinishedBean> getHomeworkFinishedExport(@Field("homework_id") String homeworkId, @Field("plate_id") String plateId);

    /**
     * Posts the export pair to markState. The reply is parsed as HomeCorrectionBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/markState")
    Observable<HomeCorrectionBean> getHomeworkMarkState(@Field("homework_id") String homeworkId, @Field("plate_id") String plateId);

    /**
     * Needs only subject_id and plate_id, with no class or grade, and returns SetEditionGradeBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/gradeEdition")
    Observable<SetEditionGradeBean> getGradeEdition(@Field("subject_id") String subjectId, @Field("plate_id") String plateId);

    /**
     * Looks up videos by one chapter_id string plus plate_id and returns ChapterVideoBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/videoByChapter")
    Observable<ChapterVideoBean> getChapterVideos(@Field("chapter_id") String chapterId, @Field("plate_id") String plateId);

    /**
     * The order here is subject, grade, edition, plate, whereas getHomeworkChapters starts with
     * grade. The reply is the singular ChapterBean, not ChaptersBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/chapterOfVideo")
    Observable<ChapterBean> getChapterOfVideo(@Field("subject_id") String subjectId, 
                                       @Field("grade_id") String gradeId, 
                                       @Field("edition_id") String editionId, 
                                       @Field("plate_id") String plateId);

    /**
     * Returns the plural ChaptersBean, like getErrorClasses. getHomeworkChapter and
     * getChapterOfVideo return the singular ChapterBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/chapters")
    Observable<ChaptersBean> getHomeworkChapters(@Field("grade_id") String gradeId, 
                                          @Field("subject_id") String subjectId, 
                                          @Field("edition_id") String editionId, 
                                          @Field("plate_id") String plateId, 
                                          @Field("class_id") String classId);

    /**
     * Posts subject_id and plate_id to errClass. The reply is parsed as ChaptersBean, the type
     * getHomeworkChapters also returns.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/errClass")
    Observable<ChaptersBean> getErrorClasses(@Field("subject_id") String subjectId, @Field("plate_id") String plateId);

    /**
     * sid is posted under that same name, together with class_id and plate_id. The result is a
     * FolderBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/folder")
    Observable<FolderBean> getHomeworkFolder(@Field("sid") String sid, 
                                      @Field("class_id") String classId, 
                                      @Field("plate_id") String plateId);

    /**
     * The path is under teacher/home, not teacher/homework. Subjects are requested for one
     * plate_id.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/home/subjects")
    Observable<SubjectBean> getHomeSubjects(@Field("plate_id") String plateId);

    /**
     * Returns SubjectBean, the same type as getHomeSubjects and getWrongQuestionSubjectId.
     */
    @POST("https://api.edu.example/teacher/home/plate")
    Observable<SubjectBean> getHomePlates();

    /**
     * pn and type are ints sent as decimal text, while the ids are Strings. For example, pn 1 and
     * type 0 post "pn=1" and "type=0" alongside subject_id, class_id and plate_id.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/shareList")
    Observable<ShareListBean> getShareList(@Field("pn") int pn, 
                                    @Field("subject_id") String subjectId, 
                                    @Field("type") int type, 
                                    @Field("class_id") String classId, 
                                    @Field("plate_id") String plateId);

    // ==================== 文件夹管理相关 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/folder/index")
    Observable<FileBean> getFileList(@Field("search") String search, @Field("start") String start);

    /**
     * A folder is created from plate, subject, title and cover strings. The reply is only
     * BaseResponse, not a folder bean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/folder/create")
    Observable<BaseResponse> createFolder(@Field("plate_id") String plateId, 
                                   @Field("subject_id") String subjectId, 
                                   @Field("title") String title, 
                                   @Field("cover") String cover);

    /**
     * Deletes by the folder's id alone. Plate and subject are not needed, unlike in createFolder.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/folder/del")
    Observable<BaseResponse> deleteFolder(@Field("id") String folderId);

    /**
     * Like createFolder, it sends title and cover, but it keys on id instead of plate and subject.
     * A null title or cover is left out of the form.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/folder/update")
    Observable<BaseResponse> updateFolder(@Field("id") String folderId, 
                                   @Field("title") String title, 
                                   @Field("cover") String cover);

    // ==================== 知识点相关 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/Subjectsbook/detailKnowledge")
    Observable<KnowledgeBean> getKnowledgeDetail(@Field("plate_id") String plateId, 
                                          @Field("knowledge_id") String knowledgeId);

    /**
     * Returns the same KnowledgeBean as getKnowledgeDetail but sends no plate_id, only course_id.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/Subjectsbook/detailCourse")
    Observable<KnowledgeBean> getCourseDetail(@Field("course_id") String courseId);

    /**
     * The argument is named knowledgeId but goes out as the field "id".
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/Subjectsbook/knowledgeVideo")
    Observable<KnowledgeVideoBean> getKnowledgeVideo(@Field("id") String knowledgeId);

    /**
     * This also lives under teacher/homework. The last argument is posted as a bare "id" field
     * beside the plate, subject and class fields.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/homework/knowledge")
    Observable<ChaptersKnowledgeBean> getChaptersKnowledge(@Field("plate_id") String plateId, 
                                                    @Field("subject_id") String subjectId, 
                                                    @Field("class_id") String classId, 
                                                    @Field("id") String id);

    // ==================== 错题本相关 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/wrongquestion/wrongQuestionStatistics")
    Observable<ErrorBookBean> getWrongQuestionStatistics(@Field("subject_id") String subjectId, 
                                                  @Field("user_id") String userId, 
                                                  @Field("plate_id") String plateId);

    /**
     * Its six fields match the first six of selectKnowledgeQuestionsByAi, in the same order. The
     * same argument values can be passed to both, with used and class_id added for the second.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/ClassMistakes/selectQuesNumByAI")
    Observable<KnowledgeQuesBean> getKnowledgeQuestionCount(@Field("plate_id") String plateId, 
                                                     @Field("difficulty") String difficulty, 
                                                     @Field("grade_id") String gradeId, 
                                                     @Field("edition_id") String editionId, 
                                                     @Field("subject_id") String subjectId, 
                                                     @Field("knows") String knows);

    /**
     * Returns DataCacheBean, the same type selectChapterQuestionsByAi returns. That call sends
     * "unused" where this one sends "used".
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/ClassMistakes/selectQuestionByAi")
    Observable<DataCacheBean> selectKnowledgeQuestionsByAi(@Field("plate_id") String plateId, 
                                                    @Field("difficulty") String difficulty, 
                                                    @Field("grade_id") String gradeId, 
                                                    @Field("edition_id") String editionId, 
                                                    @Field("subject_id") String subjectId, 
                                                    @Field("knows") String knows, 
                                                    @Field("used") String used, 
                                                    @Field("class_id") String classId);

    /**
     * Unlike the other Wrongquestion calls, this one takes no subject. It returns SubjectBean for
     * a user_id and plate_id.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/Wrongquestion/getSubjectID")
    Observable<SubjectBean> getWrongQuestionSubjectId(@Field("user_id") String userId, @Field("plate_id") String plateId);

    /**
     * page is an int sent as decimal text. value and knowledge_name are Strings, and a null
     * knowledge_name drops that field instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/Wrongquestion/passKnowledgePoints")
    Observable<KnowledgePointBean> getPassedKnowledgePoints(@Field("subject_id") String subjectId, 
                                                     @Field("value") String value, 
                                                     @Field("page") int page, 
                                                     @Field("user_id") String userId, 
                                                     @Field("plate_id") String plateId, 
                                                     @Field("knowledge_name") String knowledgeName);

    /**
     * Uses the same six fields, order and KnowledgePointBean result as getPassedKnowledgePoints.
     * Only the path differs, so both lists parse into one bean type.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/Wrongquestion/strengtheningOfKnowledgePoints")
    Observable<KnowledgePointBean> getStrengtheningKnowledgePoints(@Field("subject_id") String subjectId, 
                                                            @Field("value") String value, 
                                                            @Field("page") int page, 
                                                            @Field("user_id") String userId, 
                                                            @Field("plate_id") String plateId, 
                                                            @Field("knowledge_name") String knowledgeName);

    // ==================== 考试相关 ====================

    @POST("https://api.edu.example/examsystem/teacherApp/filter")
    Observable<FilterBean> getTestFilter();

    /**
     * Here class_id and subject_id are ints, unlike the String ids used by most other calls. day
     * is a String sent verbatim.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/examsystem/teacherApp/lists")
    Observable<TestListBean> getTestLists(@Field("class_id") int classId, 
                                   @Field("subject_id") int subjectId, 
                                   @Field("day") String day);

    /**
     * The exam id is an int posted as "id". saveTestEdit posts to the edit/do path beneath this
     * one.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/examsystem/teacherApp/edit")
    Observable<TestEditBean> getTestEdit(@Field("id") int examId);

    /**
     * The minutes are ints. A 90-minute exam with 15 allowed minutes posts "duration_minutes=90"
     * and "allow_minutes=15". start_time and desc are Strings passed through unchanged.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/examsystem/teacherApp/edit/do")
    Observable<TestEditBackBean> saveTestEdit(@Field("id") int examId, 
                                       @Field("start_time") String startTime, 
                                       @Field("duration_minutes") int durationMinutes, 
                                       @Field("allow_minutes") int allowMinutes, 
                                       @Field("desc") String desc);

    /**
     * exam_id is an int while class_id is a String in the same request.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/examsystem/teacherApp/transcript")
    Observable<TestReportListBean> getExamTranscript(@Field("exam_id") int examId, @Field("class_id") String classId);

    // ==================== 视频课程相关 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/Subjectsbook/videoInfo")
    Observable<KnowledgePlayBean> getCourseVideoInfo(@Field("course_id") String courseId, @Field("plate_id") String plateId);

    /**
     * Posts to the same videoInfo path as getCourseVideoInfo, but without plate_id, and parses the
     * reply as videoInfo2Bean instead of KnowledgePlayBean.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/Subjectsbook/videoInfo")
    Observable<videoInfo2Bean> getCourseVideoInfoV2(@Field("course_id") String courseId);

    /**
     * Turns a question_id and plate_id into a ScanUrlBean, the same reply type parseScanUrl
     * returns.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/Subjectsbook/getCourseID")
    Observable<ScanUrlBean> getCourseIdByQuestion(@Field("question_id") String questionId, @Field("plate_id") String plateId);

    // ==================== 扫码与解析相关 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/scan/url")
    Observable<ScanUrlBean> parseScanUrl(@Field("str") String url);

    /**
     * This is the only method without a fixed path: the target comes from the url argument, and
     * Retrofit resolves a relative value against the builder's base URL. The params map must
     * contain no null key or value. Returning the raw reply as a String needs a converter that can
     * produce strings.
     */
    @FormUrlEncoded
    @POST
    Observable<String> requestUrl(@Url String url, @FieldMap Map<String, String> params);

    // ==================== 投屏相关 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/cast/getcode")
    Observable<CastCodeBean> getCastCode(@Field("type") String type, @Field("options") String options);

    /**
     * message is typed Object, and Retrofit turns it into text with its string converter, which by
     * default calls toString(). The object's own conversion therefore decides what the msg field
     * contains.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/teacher/cast/sendmsg")
    Observable<BaseResponse> sendCastMessage(@Field("msg") Object message);

    // ==================== 帮助与反馈相关 ====================

    @POST("https://api.edu.example/faq/category")
    Observable<HelpCenterBean> getHelpCategories();

    /**
     * categoryId is posted under the short name "cid".
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/faq/content")
    Observable<HelpBean> getHelpContent(@Field("cid") String categoryId);

    /**
     * type and content are both Strings. A null content is left out of the form rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/faq/advice")
    Observable<BaseResponse> submitFeedback(@Field("type") String type, @Field("content") String content);

    /**
     * Takes no arguments. The return type complainTypeBean starts in lower case and is imported by
     * that exact name.
     */
    @POST("https://api.edu.example/user/complainType")
    Observable<complainTypeBean> getComplainTypes();

    /**
     * passedUserId is posted as "pass_user_id" and imageUrl as "img_url". All four values are
     * Strings filled by position.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/user/complaints")
    Observable<BaseResponse> submitComplaint(@Field("pass_user_id") String passedUserId, 
                                      @Field("content") String content, 
                                      @Field("img_url") String imageUrl, 
                                      @Field("type_id") String typeId);

    // ==================== 其他工具接口 ====================

    @FormUrlEncoded
    @POST("https://api.edu.example/tongji/enter")
    Observable<Logid> reportEnterLog(@Field("type") String type);

    /**
     * The reply type is the logid package's Error class, fully qualified because a bare Error here
     * would name java.lang.Error.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/tongji/leave")
    Observable<com.velriria.aiteacher.bean.logid.Error> reportLeaveLog(@Field("log_id") String logId, @Field("type") String type);

    /**
     * versionCode is an int posted as "version", while os, role and appname are Strings. For
     * example, version code 12 goes out as "version=12".
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/user/checkUpdates")
    Observable<UpdateBean> checkUpdates(@Field("os") String os, 
                                 @Field("version") int versionCode, 
                                 @Field("role") String role, 
                                 @Field("appname") String appName);

    /**
     * errorType is posted as "type", beside a separate title field and free-text content. All
     * seven values are Strings in a fixed positional order.
     */
    @FormUrlEncoded
    @POST("https://api.edu.example/question/mistake")
    Observable<BaseResponse> reportQuestionMistake(@Field("plate_id") String plateId, 
                                            @Field("question_id") String questionId, 
                                            @Field("test_id") String testId, 
                                            @Field("test_type") String testType, 
                                            @Field("title") String title, 
                                            @Field("type") String errorType, 
                                            @Field("content") String content);

    /**
     * This is the only method here that takes a single body argument instead of named fields. Like
     * the other field-less methods, it has no @FormUrlEncoded.
     */
    @POST("https://api.edu.example/resfile/image")
    Observable<UpdateFileBean> uploadImage(@Body RequestBody image);
}
