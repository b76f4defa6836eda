package cn.selleren.xfyj.mine.entity;

/**
 * 选片进度的一步 (旧的选片进度 PhotoProgressDataDetail 用)
 */
public class ProgressSteps {
}
