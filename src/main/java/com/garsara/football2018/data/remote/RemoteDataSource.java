package com.garsara.football2018.data.remote;

/* Base type for the remote sources that deliver values of type T. */
public abstract class RemoteDataSource<T> {
}
