package app.repository;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the question and option join. The question fields repeat on every option row of the
 * same question.
 */
public final class QuestionPojo {
    public String name;
    public String id;
    public String description;
    public String type;
    public String answer;
    public String option;
    public String questionId;

    public QuestionPojo(String name, String id, String description, String type, String answer, String option, String questionId) {
        this.name = name;
        this.id = id;
        this.description = description;
        this.type = type;
        this.answer = answer;
        this.option = option;
        this.questionId = questionId;
    }

    /**
     * Compares all seven fields, and two nulls count as equal. Must stay in step with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuestionPojo)) return false;
        QuestionPojo that = (QuestionPojo) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.answer, that.answer)) return false;
        if (!Intrinsics.areEqual(this.option, that.option)) return false;
        if (!Intrinsics.areEqual(this.questionId, that.questionId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so an all-null pojo hashes to 0. The fields are public and
        // mutable, so changing one after the pojo is used as a hash key breaks lookup.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());
        result = 31 * result + (answer == null ? 0 : answer.hashCode());
        result = 31 * result + (option == null ? 0 : option.hashCode());
        result = 31 * result + (questionId == null ? 0 : questionId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QuestionModelPojo(");
        sb.append("name=").append(name);
        sb.append(", id=").append(id);
        sb.append(", description=").append(description);
        sb.append(", type=").append(type);
        sb.append(", answer=").append(answer);
        sb.append(", option=").append(option);
        sb.append(", questionId=").append(questionId);
        sb.append(')');
        return sb.toString();
    }
}
