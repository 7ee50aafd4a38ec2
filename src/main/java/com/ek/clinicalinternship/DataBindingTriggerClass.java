package com.ek.clinicalinternship;

/**
 * 此类为了DataBinding框架处理BR:
 * 若不出现BR类则需要创建此类进行触发，防止程序编译通过，
 *  但是运行错误
 */
public class DataBindingTriggerClass {
}
