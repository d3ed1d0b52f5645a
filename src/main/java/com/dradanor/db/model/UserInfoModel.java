package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class UserInfoModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String objectId = "";
    private String userId = "";
    private String uid = "";
    private String account = "";
    private String username = "";
    private String userName = "";
    private String nickName = "";
    private String name = "";
    private String headPortrait = "";
    private String headImage = "";
    private String iconPath = "";
    private int gender = 0;
    private int age = 0;
    private long birthday = 0;
    private float height = 0;
    private float weight = 0;
    private String bloodPressure = "";
    /** The goals; stepGoal, distanceGoal, caloriesGoal, calorieGoal and sleepGoal are the same values under the names other pages use. */
    private int goalSteps = 0;
    private float goalDistance = 0;
    private int goalCalories = 0;
    private int goalSleep = 0;
    private double latitude = 0;
    private double longitude = 0;
    private int walkingStride = 0;
    private int runningStride = 0;
    private float walkStride = 0;
    private float runStride = 0;
    private int selectedValue = 0;
    private long time = 0;
    private boolean isCanSumbit = false;
    /** A start time of the profile in minutes since midnight (the profile writer's mode 0). */
    private int mStartTime = 0;

    public int getMStartTime() {
        return mStartTime;
    }

    public void setMStartTime(int mStartTime) {
        this.mStartTime = mStartTime;
    }

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /** The user's picture, one field (iconPath) under all the names the pages write and read it by. */
    public String getPhotoPath() {
        return iconPath;
    }

    /** The photo path, in the call form the photo picker uses. */
    public String photoPath() {
        return iconPath;
    }

    public void setPhotoPath(String photoPath) {
        this.iconPath = photoPath;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /** gender under the name the profile log and today pages read. */
    public int getSex() {
        return gender;
    }

    public void setSex(int sex) {
        this.gender = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /** A whole-centimetre height, as the profile's height picker writes it. */
    public void setHeight(int height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public int getStepGoal() {
        return goalSteps;
    }

    public void setStepGoal(int stepGoal) {
        this.goalSteps = stepGoal;
    }

    public int getDistanceGoal() {
        return (int) goalDistance;
    }

    public void setDistanceGoal(int distanceGoal) {
        this.goalDistance = distanceGoal;
    }

    public int getCaloriesGoal() {
        return goalCalories;
    }

    public void setCaloriesGoal(int caloriesGoal) {
        this.goalCalories = caloriesGoal;
    }

    public double getCalorieGoal() {
        return goalCalories;
    }

    public void setCalorieGoal(double calorieGoal) {
        this.goalCalories = (int) calorieGoal;
    }

    public int getSleepGoal() {
        return goalSleep;
    }

    public void setSleepGoal(int sleepGoal) {
        this.goalSleep = sleepGoal;
    }

    public int getGoalSteps() {
        return goalSteps;
    }

    public void setGoalSteps(int goalSteps) {
        this.goalSteps = goalSteps;
    }

    public float getGoalDistance() {
        return goalDistance;
    }

    public void setGoalDistance(float goalDistance) {
        this.goalDistance = goalDistance;
    }

    public int getGoalCalories() {
        return goalCalories;
    }

    public void setGoalCalories(int goalCalories) {
        this.goalCalories = goalCalories;
    }

    public int getGoalSleep() {
        return goalSleep;
    }

    public void setGoalSleep(int goalSleep) {
        this.goalSleep = goalSleep;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getWalkingStride() {
        return walkingStride;
    }

    public void setWalkingStride(int walkingStride) {
        this.walkingStride = walkingStride;
    }

    public int getRunningStride() {
        return runningStride;
    }

    public void setRunningStride(int runningStride) {
        this.runningStride = runningStride;
    }

    public float getWalkStride() {
        return walkStride;
    }

    public void setWalkStride(float walkStride) {
        this.walkStride = walkStride;
    }

    public float getRunStride() {
        return runStride;
    }

    public void setRunStride(float runStride) {
        this.runStride = runStride;
    }

    public int getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(int selectedValue) {
        this.selectedValue = selectedValue;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isCanSumbit() {
        return isCanSumbit;
    }

    public void setCanSumbit(boolean isCanSumbit) {
        this.isCanSumbit = isCanSumbit;
    }

    @Override
    public String toString() {
        return "UserInfoModel(_id=" + _id + ", objectId=" + objectId + ", userId=" + userId + ", uid=" + uid + ", account=" + account + ", username=" + username + ", userName=" + userName + ", nickName=" + nickName + ", name=" + name + ", headPortrait=" + headPortrait + ", headImage=" + headImage + ", iconPath=" + iconPath + ", gender=" + gender + ", sex=" + gender + ", age=" + age + ", birthday=" + birthday + ", height=" + height + ", weight=" + weight + ", bloodPressure=" + bloodPressure + ", goalSteps=" + goalSteps + ", goalDistance=" + goalDistance + ", goalCalories=" + goalCalories + ", goalSleep=" + goalSleep + ", latitude=" + latitude + ", longitude=" + longitude + ", walkingStride=" + walkingStride + ", runningStride=" + runningStride + ", walkStride=" + walkStride + ", runStride=" + runStride + ", selectedValue=" + selectedValue + ", time=" + time + ", isCanSumbit=" + isCanSumbit + ")";
    }

    /** The height and weight units chosen on the profile screen (0 metric, 1 imperial). */
    private int heightUnit = 0;
    private int weightUnit = 0;
    /** When the profile's body values were last set, in seconds. */
    private long lastSetTagTime = 0;
    /** The blood pressure chosen on the profile screen (mmHg); bloodPressure shows them as "high/low". */
    private int bloodPressureHigh = 0;
    private int bLoodPressLow = 0;
    /** The label of the chosen gender, as the profile picker showed it. */
    private String genderName = "";

    public int getHeightUnit() {
        return heightUnit;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public long getLastSetTagTime() {
        return lastSetTagTime;
    }

    public void setLastSetTagTime(long lastSetTagTime) {
        this.lastSetTagTime = lastSetTagTime;
    }

    /** The walking stride (walkingStride), under the name the profile screen writes. */
    public int getWalkRunStrideLength() {
        return walkingStride;
    }

    public void setWalkRunStrideLength(int length) {
        this.walkingStride = length;
    }

    /** The running stride (runningStride), under the name the profile screen writes. */
    public int getRunStrideLength() {
        return runningStride;
    }

    public void setRunStrideLength(int length) {
        this.runningStride = length;
    }

    /** The step, distance and calorie goals under the names the today cards read. */
    public int getStepTarget() {
        return goalSteps;
    }

    public int getTargetSteps() {
        return goalSteps;
    }

    public int getSleepTarget() {
        return goalSleep;
    }

    public int getDistanceTarget() {
        return (int) goalDistance;
    }

    public int getCalorieTarget() {
        return goalCalories;
    }

    /** The profile's body mass index: weight (kg) over the square of height (cm, in metres); 0 without a height. */
    public float getBmi() {
        float metres = height / 100f;
        return metres > 0 ? weight / (metres * metres) : 0f;
    }

    private float targetWeight = 0;
    private float targetWeightMin = 0;

    /** The profile photo's file path (iconPath). */
    public String getHeadPath() {
        return iconPath;
    }

    public void setHeadPath(String headPath) {
        this.iconPath = headPath;
    }

    /** The weight goal's upper and lower bounds, in kg. */
    public float getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public float getTargetWeightMin() {
        return targetWeightMin;
    }

    public void setTargetWeightMin(float targetWeightMin) {
        this.targetWeightMin = targetWeightMin;
    }

    /** The user's id (userId), under the name the goal write copies it by. */
    public String getId() {
        return userId;
    }

    /** The day of the user's reminder, and the total and default targets, as the today detail page copies them. */
    private int remindDay = 0;
    private float totalTarget = 0f;
    private float defaultTarget = 0f;
    /** Temperatures in Fahrenheit for this user. */
    private boolean fahrenheit = false;

    public int getRemindDay() {
        return remindDay;
    }

    public void setRemindDay(int remindDay) {
        this.remindDay = remindDay;
    }

    public float getTotalTarget() {
        return totalTarget;
    }

    public void setTotalTarget(float totalTarget) {
        this.totalTarget = totalTarget;
    }

    public float getDefaultTarget() {
        return defaultTarget;
    }

    public void setDefaultTarget(float defaultTarget) {
        this.defaultTarget = defaultTarget;
    }

    public boolean isFahrenheit() {
        return fahrenheit;
    }

    public void setFahrenheit(boolean fahrenheit) {
        this.fahrenheit = fahrenheit;
    }

    /** The name the user is shown by: the nickname, or the user name without one. */
    public String getDisplayValue() {
        return nickName != null && !nickName.isEmpty() ? nickName : userName;
    }

    /** The user's picture (headPortrait), under the name the plan share screen reads. */
    public String getAvatar() {
        return headPortrait;
    }
    /** The unit the weights are shown in (weightUnit: 0 kg, 1 lb, 2 st). */
    public int getUnitType() {
        return weightUnit;
    }
    public int getBloodPressureHigh() {
        return bloodPressureHigh;
    }

    public void setBloodPressureHigh(int high) {
        this.bloodPressureHigh = high;
        this.bloodPressure = high + "/" + bLoodPressLow;
    }

    public int getBLoodPressLow() {
        return bLoodPressLow;
    }

    public void setBLoodPressLow(int low) {
        this.bLoodPressLow = low;
        this.bloodPressure = bloodPressureHigh + "/" + low;
    }

    public String getGenderName() {
        return genderName;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }
    /** The user's picture (iconPath), under the names the profile screens read. */
    public String getProfileImage() {
        return iconPath;
    }

    /** The name as the welcome page stores it: the whole name in first_name, last_name cleared. */
    private String first_name = "";
    private String last_name = "";
    /** Whether the user chose metric units when the profile was saved. */
    private boolean metric = true;

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public boolean isMetric() {
        return metric;
    }

    public void setMetric(boolean metric) {
        this.metric = metric;
    }

    /** The running stride in whole centimetres, as the running stride page sets it. */
    public int getStride_cm() {
        return runningStride;
    }

    public void setStride_cm(int stride_cm) {
        this.runningStride = stride_cm;
    }

    /** The profile page's wheels give text such as "172": height and weight are stored from it. */
    public void setHeight(String height) {
        this.height = Float.parseFloat(height);
    }

    public void setWeight(String weight) {
        this.weight = Float.parseFloat(weight);
    }

    /** The profile page's goal value, as picked; setTargetWeight(String) takes the weight it aims at. */
    private String goal = "";

    public void setTargetWeight(String targetWeight) {
        this.targetWeight = Float.parseFloat(targetWeight);
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    /** The gender as the picker index the Limit profile screen keeps (gender). */
    public int getGenderIndex() {
        return gender;
    }

    public void setGenderIndex(int index) {
        this.gender = index;
    }

    /** The step goal (goalSteps) as the picker's text. */
    public String getGoalStep() {
        return String.valueOf(goalSteps);
    }

    public void setGoalStep(String step) {
        this.goalSteps = Integer.parseInt(step.trim());
    }

    /** The blood pressure columns (bloodPressureHigh, bLoodPressLow) as the picker's text. */
    public String getHighPressure() {
        return String.valueOf(bloodPressureHigh);
    }

    public void setHighPressure(String high) {
        setBloodPressureHigh(Integer.parseInt(high.trim()));
    }

    public String getLowPressure() {
        return String.valueOf(bLoodPressLow);
    }

    public void setLowPressure(String low) {
        setBLoodPressLow(Integer.parseInt(low.trim()));
    }

    /** The photo last picked for the user (iconPath), as the picture pickers log it. */
    public String currentPath() {
        return iconPath;
    }
}
